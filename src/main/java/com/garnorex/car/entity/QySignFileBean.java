/*
 * Describes one signing file by name, codes and notice type, which the only constructor sets;
 * sFileStatus stays null until set.
 */
package com.garnorex.car.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class QySignFileBean {

    /**
     * Lombok generates getSFileName and setSFileName here.
     */
    private String sFileName;

    private String sFileCode;

    private String sFileSubCode;

    private String noticeType;

    private String sFileStatus;

    public QySignFileBean(String sFileName, String sFileCode, String sFileSubCode, String noticeType) {
        this.sFileName = sFileName;
        this.sFileCode = sFileCode;
        this.sFileSubCode = sFileSubCode;
        this.noticeType = noticeType;
    }

}
