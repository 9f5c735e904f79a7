/*
 * Holds three public fields set once by the constructor. Both indices are plain ints, so nothing
 * here checks that they are non-negative or within the lists they index.
 */
package com.garnorex.car.event;

/**
 * Event posted when a sub-document of a signing file is tapped for signing: isOrder is the index
 * of the parent file, startFlag the index of the sub-document, aid the file id to open.
 */
public class SigningFileSignEvent {
    public int isOrder;
    public int startFlag;
    public String aid;

    public SigningFileSignEvent(int isOrder, int startFlag, String aid) {
        this.isOrder = isOrder;
        this.startFlag = startFlag;
        this.aid = aid;
    }
}
