/*
 * Passes the string it receives straight to EmpowerH5Activity.verifySmsCode without checking it.
 */
package com.garnorex.car.activity.pre;

import com.garnorex.car.listener.StringCallback;

class EmpowerStringCallback implements StringCallback {
    final EmpowerH5Activity activity;

    EmpowerStringCallback(EmpowerH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        activity.verifySmsCode(result);
    }
}
