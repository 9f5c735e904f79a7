/*
 * Applies a dictionary entry chosen in a picker to CorporateGuarantorFragment. The fragment's
 * clickedViewId selects one of ten fields. For that field, the entry's label goes into the
 * matching TextView and its value into the matching customerInfo setter, so the screen and the
 * stored data change together.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.R;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;

class CorporateGuarantorDictionaryCallback implements DictionaryCallback {
    final CorporateGuarantorFragment fragment;

  CorporateGuarantorDictionaryCallback(CorporateGuarantorFragment fragment) {
    this.fragment = fragment;
  }

    /**
     * Routing depends on clickedViewId as it stands when the callback fires. The fragment must set
     * it before opening the picker and must not change it while the picker is open. Ids not listed
     * leave both the views and customerInfo untouched.
     */
    @Override
    public void onDictionaryLoaded(Dictionary dic) {
        // case values are raw view ids
        switch (this.fragment.clickedViewId) {
            // For example, with clickedViewId equal to R.id.tv_kh_jb_grxz, the label is shown in
            // tvKhJbGrXz and the value is passed to setAgrxz.
            case R.id.tv_kh_jb_grxz:
                this.fragment.tvKhJbGrXz.setText(dic.getDictLabel());
                this.fragment.customerInfo.setAgrxz(dic.getDictValue());
                return;
            case R.id.tv_kh_jb_hyzk:
                this.fragment.tvKhJbHyZk.setText(dic.getDictLabel());
                this.fragment.customerInfo.setAhyzk(dic.getDictValue());
                return;
            case R.id.tv_kh_jz_zk:
                this.fragment.tvKhJzZk.setText(dic.getDictLabel());
                this.fragment.customerInfo.setAjzzk(dic.getDictValue());
                return;
            case R.id.tv_kh_jb_sqrgx:
                this.fragment.tvKhJbSqrGx.setText(dic.getDictLabel());
                this.fragment.customerInfo.setAysqrgx(dic.getDictValue());
                return;
            case R.id.tv_kh_jb_xb:
                this.fragment.tvKhJbXb.setText(dic.getDictLabel());
                this.fragment.customerInfo.setAxb(dic.getDictValue());
                return;
            case R.id.tv_kh_jb_xl:
                this.fragment.tvKhJbXl.setText(dic.getDictLabel());
                this.fragment.customerInfo.setAxl(dic.getDictValue());
                return;
            case R.id.tv_kh_jb_zjlx:
                this.fragment.tvKhJbZjLx.setText(dic.getDictLabel());
                this.fragment.customerInfo.setAzjlx(dic.getDictValue());
                return;
            // Here the view and setter stems differ: tvKhSrHy pairs with setAdwsshydl, so keep the
            // pairing intact when editing.
            case R.id.tv_kh_sr_hy:
                this.fragment.tvKhSrHy.setText(dic.getDictLabel());
                this.fragment.customerInfo.setAdwsshydl(dic.getDictValue());
                return;
            // Likewise, tvKhSrSqrZw pairs with setAdbrzw, and the next case pairs tvKhSrSqrZy with
            // setAzy.
            case R.id.tv_kh_sr_sqrzw:
                this.fragment.tvKhSrSqrZw.setText(dic.getDictLabel());
                this.fragment.customerInfo.setAdbrzw(dic.getDictValue());
                return;
            case R.id.tv_kh_sr_sqrzy:
                this.fragment.tvKhSrSqrZy.setText(dic.getDictLabel());
                this.fragment.customerInfo.setAzy(dic.getDictValue());
                return;
            default:
                return;
        }
    }
}
