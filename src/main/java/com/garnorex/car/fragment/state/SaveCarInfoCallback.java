/*
 * Opens the next screen for the selected draft row once its car info has been saved. The payload
 * is stored in the ApplyMainUtils singleton and the row's status code is written to AppPrefs. The
 * target activity and canEdit and mIndexNumber extras are then chosen from the row's asqlx and
 * yspStatus, the tracking activity's state type, and the source string. A non-"200" code goes to
 * showMessage rather than a toast.
 */
package com.garnorex.car.fragment.state;

import android.content.Intent;

import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.activity.full.CompleteActivity;
import com.garnorex.car.activity.pre.PreMainActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.SaveCarInfoBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.ApplyMainUtils;
import com.garnorex.car.utils.TextUtil;

class SaveCarInfoCallback implements ResultCallbacks.ResponseCallback<BaseResponse<SaveCarInfoBean>> {
    final StateApplyFragment fragment;
    /**
     * When non-empty, this is parsed with Integer.valueOf into mIndexNumber, so it must hold
     * digits or a NumberFormatException is thrown. In the fallback state branch, "5" selects
     * CompleteActivity.
     */
    private final String source;

    SaveCarInfoCallback(StateApplyFragment fragment, String source) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public void onSuccess(BaseResponse<SaveCarInfoBean> response) {
        if ("200".equals(response.getCode())) {
            ApplyMainUtils.getInstance().setSaveCarInfoBean( response.getData());
            AppPrefs.setDbRwLbStatus( fragment.draftList.get( fragment.selectedIndex).getStatusCode());
            Intent intent = new Intent();
            String canEdit;
            // asqlx must be non-null, because hashCode is called on it directly below.
            String applyType = fragment.draftList.get( fragment.selectedIndex).getAsqlx();
            int applyTypeIndex = -1;
            // This is a switch on a string written out by hand: "1".hashCode() is 49, and the
            // equals check rules out other strings with that hash. Every other asqlx keeps
            // applyTypeIndex at -1.
            switch (applyType.hashCode()) {
                case 49:
                    if (applyType.equals("1")) {
                        applyTypeIndex = 0;
                    }
                    break;
            }
            switch (applyTypeIndex) {
                case 0:
                    // getStateType is read again for each test rather than stored once. State type
                    // "2" opens ApplyMainActivity read-only; "1" opens it editable with
                    // mIndexNumber.
                    if ("2".equals(fragment.getTrackingActivity().getStateType())) {
                        intent.setClass(fragment.getActivity(), ApplyMainActivity.class);
                        canEdit = "canEdit";
                        intent.putExtra(canEdit, false);
                    } else if ("1".equals(fragment.getTrackingActivity().getStateType())) {
                        intent.setClass(fragment.getActivity(), ApplyMainActivity.class);
                        intent.putExtra("canEdit", true);
                        if (!TextUtil.isEmpty(source)) {
                            intent.putExtra("mIndexNumber", Integer.valueOf(source));
                        }
                    } else {
                        // The state type is neither "2" nor "1" here. A source of "5" goes to
                        // CompleteActivity, and anything else, including empty, continues.
                        if (TextUtil.isEmpty(source) || !"5".equals(source)) {
                            // Rows whose yspStatus is "10001" or "10003" skip this block and fall
                            // through to the ApplyMainActivity setup below; other statuses go on
                            // to PreMainActivity.
                            if (!"10001".equals( fragment.draftList.get( fragment.selectedIndex).getYspStatus())) {
                                if (!"10003".equals( fragment.draftList.get( fragment.selectedIndex).getYspStatus())) {
                                    // This is reached after the outer test found the state type
                                    // was not "1", so with an unchanged state type control goes to
                                    // the PreMainActivity branch.
                                    if ("1".equals(fragment.getTrackingActivity().getStateType())) {
                                        intent.setClass(fragment.getActivity(), ApplyMainActivity.class);
                                        canEdit = "canEdit";
                                        intent.putExtra(canEdit, true);
                                        if (!TextUtil.isEmpty(source)) {
                                            intent.putExtra("mIndexNumber", Integer.valueOf(source));
                                        }
                                    } else {
                                        intent.setClass(fragment.getActivity(), PreMainActivity.class);
                                        // The screen is read-only when yspStatus is non-empty and
                                        // neither "10000" nor "10004". For example, "10002" gives
                                        // canEdit false, while an empty status or "10000" gives
                                        // true.
                                        if (!TextUtil.isEmpty(fragment.draftList.get( fragment.selectedIndex).getYspStatus())
                                                && !"10000".equals( fragment.draftList.get( fragment.selectedIndex).getYspStatus())
                                                && !"10004".equals( fragment.draftList.get( fragment.selectedIndex).getYspStatus())) {
                                            canEdit = "canEdit";
                                            intent.putExtra(canEdit, false);
                                        } else {
                                            canEdit = "canEdit";
                                            intent.putExtra(canEdit, true);
                                        }
                                    }
                                    // Leaves the outer switch, skipping the ApplyMainActivity
                                    // setup that follows, which only rows with yspStatus "10001"
                                    // or "10003" reach.
                                    break;
                                }
                            }

                            intent.setClass(fragment.getActivity(), ApplyMainActivity.class);
                            if (!TextUtil.isEmpty(source)) {
                                intent.putExtra("mIndexNumber", Integer.valueOf(source));
                            }
                            canEdit = "canEdit";
                            intent.putExtra(canEdit, true);
                        } else {
                            // Source "5" opens CompleteActivity here without mIndexNumber, unlike
                            // the matching case in the -1 branch.
                            intent.setClass(fragment.getActivity(), CompleteActivity.class);
                            canEdit = "canEdit";
                            intent.putExtra(canEdit, true);
                        }
                    }
                    break;
                // Any asqlx other than "1" takes this branch, which ignores yspStatus. Otherwise
                // it repeats the state-type tests of case 0.
                case -1:
                    if ("2".equals(fragment.getTrackingActivity().getStateType())) {
                        intent.setClass(fragment.getActivity(), ApplyMainActivity.class);
                        canEdit = "canEdit";
                        intent.putExtra(canEdit, false);
                    } else if ("1".equals(fragment.getTrackingActivity().getStateType())) {
                        intent.setClass(fragment.getActivity(), ApplyMainActivity.class);
                        intent.putExtra("canEdit", true);
                        if (!TextUtil.isEmpty(source)) {
                            intent.putExtra("mIndexNumber", Integer.valueOf(source));
                        }
                    } else {
                        if (TextUtil.isEmpty(source) || !"5".equals(source)) {
                            intent.setClass(fragment.getActivity(), ApplyMainActivity.class);
                            if (!TextUtil.isEmpty(source)) {
                                intent.putExtra("mIndexNumber", Integer.valueOf(source));
                            }
                            canEdit = "canEdit";
                            intent.putExtra(canEdit, true);
                        } else {
                            intent.setClass(fragment.getActivity(), CompleteActivity.class);
                            // source is known to be "5" here, so mIndexNumber is 5.
                            intent.putExtra("mIndexNumber", Integer.valueOf(source));
                            canEdit = "canEdit";
                            intent.putExtra(canEdit, true);
                        }
                    }
                    break;
            }
            // Each path through both cases calls setClass before this point, so the intent always
            // has a target.
            fragment.startActivity(intent);
        } else {
            fragment.showMessage(response.msg);
        }
    }

    @Override
    public void onError(String error) {
    }
}
