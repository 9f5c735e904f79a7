/*
 * Reacts to a vehicle-type choice from a dictionary picker. It shows the chosen label, stores the
 * value on the fragment's carInfo, and sets the second vehicle section and the purchase-price
 * controls to match.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;
import com.garnorex.car.utils.ViewUtils;

class CarTypeSelectListener implements DictionaryCallback {

  final VehicleInformationFragment fragment;

  CarTypeSelectListener(VehicleInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDictionaryLoaded(Dictionary dictionary) {
    fragment.tvCarType.setText(dictionary.getDictLabel());
    fragment.carInfo.setAcllx(dictionary.getDictValue());
    // Any label other than 新车 shows the second section and that label hides it, so the check below
    // reads the visibility just set.
    fragment.llTwoBaseInfo
        .setVisibility(!"新车".equals(dictionary.getDictLabel()) ? View.VISIBLE : View.GONE);
    // With the second vehicle section shown, the purchase price field is locked
    if (fragment.llTwoBaseInfo.getVisibility() == View.VISIBLE) {
      ViewUtils.setEditEnabled(fragment.etCarGmZj, false, true, fragment.getContext());
      ViewUtils.setTextEnabled(fragment.labelViews[8], false, true, fragment.getContext());
    } else {
      ViewUtils.setEditEnabled(fragment.etCarGmZj, true, false, fragment.getContext());
      ViewUtils.setTextEnabled(fragment.labelViews[8], true, false, fragment.getContext());
    }
  }
}
