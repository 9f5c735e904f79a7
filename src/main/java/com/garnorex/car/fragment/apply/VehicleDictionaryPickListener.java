/*
 * Writes a picked dictionary entry into VehicleInformationFragment. The label goes to a text view
 * and the value to carInfo.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.R;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;

class VehicleDictionaryPickListener implements DictionaryCallback {
   final VehicleInformationFragment fragment;

   VehicleDictionaryPickListener(VehicleInformationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onDictionaryLoaded(Dictionary dictionary) {
      // The target is chosen by the view id stored in clickedId; ids other than these two leave
      // everything unchanged.
      switch(this.fragment.clickedId) {
      case R.id.tv_car_dy_fw:
         this.fragment.tvCarDyFw.setText(dictionary.getDictLabel());
         this.fragment.carInfo.setIfSupMort(dictionary.getDictValue());
         break;
      case R.id.tv_car_dbr_sp:
         this.fragment.tvCarDbrSp.setText(dictionary.getDictLabel());
         this.fragment.carInfo.setIsGuarantorRegistered(dictionary.getDictValue());
      }

   }
}
