/*
 * Holds a flat record of text values with no behaviour of its own, so any code can fill it and
 * read it through the accessors that Lombok generates. Every field is a String that starts as
 * null. Most fields form numbered groups that share a prefix, and a few single fields close the
 * list.
 */
package com.garnorex.car.entity;

import lombok.Data;

@Data
public class ZhDataDetails {
    /**
     * Fields are sorted as strings, not as numbers, so acllx10 comes right after acllx1 and before
     * acllx2. The acllx group runs from 1 to 24 with no gaps.
     */
    private String acllx1;
    private String acllx10;
    private String acllx11;
    private String acllx12;
    private String acllx13;
    private String acllx14;
    private String acllx15;
    private String acllx16;
    private String acllx17;
    private String acllx18;
    private String acllx19;
    private String acllx2;
    private String acllx20;
    private String acllx21;
    private String acllx22;
    private String acllx23;
    private String acllx24;
    private String acllx3;
    private String acllx4;
    private String acllx5;
    private String acllx6;
    private String acllx7;
    private String acllx8;
    private String acllx9;
    /**
     * ajc has only the numbers 1 to 12, 19 and 20. That is the same set of numbers that has an
     * asl_deal partner.
     */
    private String ajc1;
    private String ajc10;
    private String ajc11;
    private String ajc12;
    private String ajc19;
    private String ajc2;
    private String ajc20;
    private String ajc3;
    private String ajc4;
    private String ajc5;
    private String ajc6;
    private String ajc7;
    private String ajc8;
    private String ajc9;
    private String asl1;
    private String asl10;
    /**
     * Each _deal field sits next to the asl field with the same number. asl13, asl17, asl18 and
     * asl24 have no _deal partner.
     */
    private String asl10_deal;
    private String asl11;
    private String asl11_deal;
    private String asl12;
    private String asl12_deal;
    private String asl13;
    private String asl17;
    private String asl18;
    private String asl19;
    private String asl19_deal;
    private String asl1_deal;
    private String asl2;
    private String asl20;
    private String asl20_deal;
    private String asl24;
    private String asl2_deal;
    private String asl3;
    private String asl3_deal;
    private String asl4;
    private String asl4_deal;
    private String asl5;
    private String asl5_deal;
    private String asl6;
    private String asl6_deal;
    private String asl7;
    private String asl7_deal;
    private String asl8;
    private String asl8_deal;
    private String asl9;
    private String asl9_deal;
    private String asqbh;
    /**
     * azt covers the numbers 1 to 13 and 17 to 20.
     */
    private String azt1;
    private String azt10;
    private String azt11;
    private String azt12;
    private String azt13;
    private String azt17;
    private String azt18;
    private String azt19;
    private String azt2;
    private String azt20;
    private String azt3;
    private String azt4;
    private String azt5;
    private String azt6;
    private String azt7;
    private String azt8;
    private String azt9;
    private String dzq;
    /**
     * id runs from 1 to 24, the same range as acllx.
     */
    private String id1;
    private String id10;
    private String id11;
    private String id12;
    private String id13;
    private String id14;
    private String id15;
    private String id16;
    private String id17;
    private String id18;
    private String id19;
    private String id2;
    private String id20;
    private String id21;
    private String id22;
    private String id23;
    private String id24;
    private String id3;
    private String id4;
    private String id5;
    private String id6;
    private String id7;
    private String id8;
    private String id9;
    /**
     * The fields from here to the end are single values with no numbering.
     */
    private String khlb;
    private String asfdzq;


}
