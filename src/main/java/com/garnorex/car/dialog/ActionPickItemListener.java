/*
 * Bridges the list adapter's index callback to ActionPickPopup. It reports the picked item to the
 * popup's listener, if one is set, and resets the activity window alpha to 1 unless the item's
 * method type is "999". It then dismisses the popup.
 */
package com.garnorex.car.dialog;

import android.view.Window;
import android.view.WindowManager;

import com.garnorex.car.listener.IntCallback;

class ActionPickItemListener implements IntCallback {
    final ActionPickPopup popup;

    ActionPickItemListener(ActionPickPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onIndexChanged(int position) {
        if (popup.listener != null) {
            popup.listener.onItemPicked(popup.items.get(position));
        }
        Window window = popup.activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // For "999" items the window alpha is left as it is when the popup closes.
        if (!"999".equals(popup.items.get(position).getMethodType())) {
            params.alpha = 1f;
            window.setAttributes(params);
        }
        popup.dismiss();
    }
}
