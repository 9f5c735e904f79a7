/*
 * Puts a picked dictionary entry into the field that was tapped, chosen by clickedViewId: the view
 * shows the entry's label while the model stores its value. Other ids are ignored.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.R;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;

class DictionarySelectCallback implements DictionaryCallback {
  final MortgageFilingActivity activity;

  DictionarySelectCallback(MortgageFilingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDictionaryLoaded(Dictionary item) {
    switch (activity.clickedViewId) {
      case R.id.tv_dy_dj: // tvDyDj
        activity.tvDyDj.setText(item.getDictLabel());
        activity.customerInfo.setAcldydj(item.getDictValue());
        break;
      case R.id.tv_kd_mc: // tvKdMc
        activity.tvKdMc.setText(item.getDictLabel());
        activity.expressInfo.setKdgsmc(item.getDictValue());
        break;
    }
  }

}
