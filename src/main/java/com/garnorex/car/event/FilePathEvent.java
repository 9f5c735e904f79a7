/*
 * All fields are public and writable, so the values stay as constructed only as long as no
 * subscriber assigns them.
 */
package com.garnorex.car.event;

/**
 * Event posted when the user taps an attachment subclass to add a file to it. applyId carries the
 * large (category) code, subclassCode the subclass code; subscribers that read code get the
 * subclass code too. flag tells which column of the section was tapped (true = right).
 */
public class FilePathEvent {
    public String applyId;
    public String subclassCode;
    public String code;
    public boolean flag;

    public FilePathEvent(String applyId, String subclassCode, boolean flag) {
        this.applyId = applyId;
        this.subclassCode = subclassCode;
        // Copies subclassCode so code and subclassCode start equal; they are separate fields, so
        // changing one later does not change the other.
        this.code = subclassCode;
        this.flag = flag;
    }
}
