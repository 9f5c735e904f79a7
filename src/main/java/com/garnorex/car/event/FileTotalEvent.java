/*
 * Carries one subclass request to subscribers as public fields set once in the constructor.
 */
package com.garnorex.car.event;

/**
 * Event posted when an attachment subclass is opened: asks the screen to load that subclass's
 * file list. type 1 opens the subclass, type 2 asks for its full list. position is the index of
 * the upload section the subclass belongs to.
 * <p>
 * Subscribers read the code as subclassCode or code, and the type as type, actionType or
 * operateType; each pair holds the same value.
 */
public class FileTotalEvent {
    public String subclassCode;
    public String code;
    public int type;
    public int actionType;
    public int operateType;
    public int position;

    public FileTotalEvent(String subclassCode, int type, int position) {
        this.subclassCode = subclassCode;
        // Fills each alias from the same argument, so every subscriber reads the same code and
        // type. The fields stay independent afterwards, so writing one alias later leaves the
        // others unchanged.
        this.code = subclassCode;
        this.type = type;
        this.actionType = type;
        this.operateType = type;
        this.position = position;
    }
}
