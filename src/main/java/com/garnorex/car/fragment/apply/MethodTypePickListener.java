/*
 * Applies the signing method picked in ActionPickPopup to DataUploadFragment. It maps the method
 * type string to a branch, then either sends an SMS, shows the file-type dialog, or records the
 * method in ApplyMainUtils and calls checkSignMethod.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.dialog.ActionPickPopup;
import com.garnorex.car.entity.ActionPickPopupBean;
import com.garnorex.car.utils.ApplyMainUtils;

class MethodTypePickListener implements ActionPickPopup.OnItemPickedListener {
    final DataUploadFragment fragment;

    MethodTypePickListener(DataUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemPicked(ActionPickPopupBean bean) {
        String methodType = bean.getMethodType();
        // The string switch is compiled as a hashCode switch plus equals. It maps "999" to 0, "3"
        // to 1, "2" to 2, "4" to 3 and "5" to 4; any other value stays -1 and does nothing.
        byte index = -1;
        switch(methodType.hashCode()) {
            case 50:
                if (methodType.equals("2")) {
                    index = 2;
                }
                break;
            case 51:
                if (methodType.equals("3")) {
                    index = 1;
                }
                break;
            case 52:
                if (methodType.equals("4")) {
                    index = 3;
                }
                break;
            case 53:
                if (methodType.equals("5")) {
                    index = 4;
                }
                break;
            case 56601:
                if (methodType.equals("999")) {
                    index = 0;
                }
        }

        switch(index) {
            // Indexes 0 and 1: outside seal mode, only the file-type dialog is shown. In seal
            // mode, defaultSignMethod becomes "2", grMethod becomes "1" and checkSignMethod
            // receives "1".
            case 0:
            case 1:
                if (!this.fragment.isSealMode) {
                    this.fragment.showFileTypeDialog();
                    return;
                } else {
                    this.fragment.defaultSignMethod = "2";
                    ApplyMainUtils.getInstance().setGrMethod("1");
                }

                this.fragment.checkSignMethod("1");
                return;
            case 2:
                // Outside seal mode, the SMS argument pair follows currentFileKey: "96" or "101"
                // give ("2","1"), "98" ("2","3"), "5" ("3","1"), "135" ("3","3"), "97" ("4","1")
                // and "134" ("4","3"). Any other key sends nothing.
                if (!this.fragment.isSealMode) {
                    if (!"96".equals(this.fragment.currentFileKey) && !"101".equals(this.fragment.currentFileKey)) {
                        if ("98".equals(this.fragment.currentFileKey)) {
                            this.fragment.sendCommonSms("2", "3");
                            return;
                        }

                        if ("5".equals(this.fragment.currentFileKey)) {
                            this.fragment.sendCommonSms("3", "1");
                            return;
                        }

                        if ("135".equals(this.fragment.currentFileKey)) {
                            this.fragment.sendCommonSms("3", "3");
                            return;
                        }

                        if ("97".equals(this.fragment.currentFileKey)) {
                            this.fragment.sendCommonSms("4", "1");
                            return;
                        }

                        if ("134".equals(this.fragment.currentFileKey)) {
                            this.fragment.sendCommonSms("4", "3");
                        }

                        return;
                    }

                    this.fragment.sendCommonSms("2", "1");
                    return;
                }

                // In seal mode, grMethod becomes "2" and defaultSignMethod is left as it was.
                ApplyMainUtils.getInstance().setGrMethod("2");
                this.fragment.checkSignMethod("2");
                break;
            case 3:
                // Indexes 3 and 4 act in both modes and set qyMethod instead of grMethod.
                this.fragment.defaultSignMethod = "2";
                ApplyMainUtils.getInstance().setQyMethod("4");
                this.fragment.checkSignMethod("2");
                return;
            case 4:
                this.fragment.defaultSignMethod = "1";
                ApplyMainUtils.getInstance().setQyMethod("5");
                this.fragment.checkSignMethod("1");
        }

    }
}
