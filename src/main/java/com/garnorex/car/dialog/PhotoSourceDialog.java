/*
 * Only a named listener type; its implementations are ServiceTypePopup listeners and so plug into
 * that popup directly.
 */
package com.garnorex.car.dialog;

/**
 * Choice of where a photo comes from (first: picker, second: camera, third: other). The choice is
 * shown by {@link ServiceTypePopup}, so its listener is one that popup accepts.
 */
public class PhotoSourceDialog {

    public interface ActionListener extends ServiceTypePopup.ActionListener {
    }
}
