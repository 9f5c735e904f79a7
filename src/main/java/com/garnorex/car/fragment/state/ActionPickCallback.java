/*
 * Routes the option picked in the action popup to the fragment by the bean's method type. "2"
 * starts the early-settlement check. "3" and "4" open confirm dialogs whose confirm buttons lead
 * on to the withdraw and cancel input dialogs. "1" and unknown types do nothing.
 */
package com.garnorex.car.fragment.state;

import com.garnorex.car.dialog.ActionPickPopup;
import com.garnorex.car.entity.ActionPickPopupBean;

class ActionPickCallback implements ActionPickPopup.OnItemPickedListener {
    final StateApplyFragment fragment;

    ActionPickCallback(StateApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemPicked(ActionPickPopupBean bean) {
        // The types are matched as strings, so a null method type would throw in this switch.
        switch (bean.getMethodType()) {
            case "1":
                // No action for this type
                break;
            case "2":
                fragment.checkEarlySettlement(false);
                break;
            case "3":
                // The listener keeps a reference to this callback so its chain can reach the
                // fragment later; "4" below is built the same way, with the cancel listener.
                fragment.showConfirmDialog("请确认是否提回申请，确认后，需重新提交信审审核", "确认", "取消", 2, null, new ReturnClickListener(this));
                break;
            case "4":
                fragment.showConfirmDialog("确认取消后，该申请不可恢复", "确认", "取消", 2, null, new CancelClickListener(this));
                break;
            default:
        }
    }
}
