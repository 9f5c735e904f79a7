/*
 * Holds no code but a listener type, so any PhotoSelectDialog.ActionListener can be passed where
 * ServiceTypePopup expects its own.
 */
package com.garnorex.car.dialog;

/**
 * Choice of a photo source (first: album, second: camera, third: other). The choice is shown by
 * {@link ServiceTypePopup}, so its listener is one that popup accepts.
 */
public class PhotoSelectDialog {

    public interface ActionListener extends ServiceTypePopup.ActionListener {
    }
}
