/*
 * Applies a dictionary entry chosen in the main-borrower fragment to whichever field was last
 * clicked: the entry's label goes into the visible text view and its value into the matching
 * customerInfo setter.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.R;
import com.garnorex.car.listener.DictionaryCallback;
import com.garnorex.car.entity.Dictionary;

class DictionarySelectCallback implements DictionaryCallback {
  final MainBorrowerInformationFragment fragment;

  DictionarySelectCallback(MainBorrowerInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDictionaryLoaded(Dictionary dictionary) {
    // Dispatch depends on clickedViewId being set when the field was tapped; an id with no case
    // here leaves both the view and the bean untouched.
    switch (fragment.clickedViewId) {
      // Fields without a customType check, like this one, call the same setter for every customer
      // type.
      case R.id.tv_kh_jb_gr_xz:
        fragment.tvKhJbGrXz.setText(dictionary.getDictLabel());
        fragment.customerInfo.setAgrxz(dictionary.getDictValue());
        break;
      case R.id.tv_kh_jb_xb:
        fragment.tvKhJbXb.setText(dictionary.getDictLabel());
        // customType 2 writes to a separate set of bean fields from other types, so the same view
        // edits different fields depending on which person is shown.
        if (2 == fragment.customType) {
          fragment.customerInfo.setAxb(dictionary.getDictValue());
        } else {
          fragment.customerInfo.setAkhxb(dictionary.getDictValue());
        }
        break;
      case R.id.tv_kh_jb_hy_zk:
        fragment.tvKhJbHyZk.setText(dictionary.getDictLabel());
        fragment.customerInfo.setAhyzk(dictionary.getDictValue());
        break;
      case R.id.tv_kh_jb_zj_lx:
        fragment.tvKhJbZjLx.setText(dictionary.getDictLabel());
        fragment.customerInfo.setAzjlx(dictionary.getDictValue());
        break;
      case R.id.tv_kh_sr_sqr_zw:
        fragment.tvKhSrSqrZw.setText(dictionary.getDictLabel());
        // Here type 2 stores through setAdbrzw and every other type through setAsqrzc; a new type
        // must be routed in each such pair.
        if (2 == fragment.customType) {
          fragment.customerInfo.setAdbrzw(dictionary.getDictValue());
        } else {
          fragment.customerInfo.setAsqrzc(dictionary.getDictValue());
        }
        break;
      case R.id.tv_kh_jb_xl:
        fragment.tvKhJbXl.setText(dictionary.getDictLabel());
        if (2 == fragment.customType) {
          fragment.customerInfo.setAxl(dictionary.getDictValue());
        } else {
          fragment.customerInfo.setAsqrxl(dictionary.getDictValue());
        }
        break;
      case R.id.tv_kh_sr_sqr_zy:
        fragment.tvKhSrSqrZy.setText(dictionary.getDictLabel());
        if (2 == fragment.customType) {
          fragment.customerInfo.setAzy(dictionary.getDictValue());
        } else {
          fragment.customerInfo.setAsqrzy(dictionary.getDictValue());
        }
        break;
      case R.id.tv_kh_sr_hy:
        fragment.tvKhSrHy.setText(dictionary.getDictLabel());
        // Same split: type 2 uses setAdwsshydl, all other types setAdwsshy.
        if (2 == fragment.customType) {
          fragment.customerInfo.setAdwsshydl(dictionary.getDictValue());
        } else {
          fragment.customerInfo.setAdwsshy(dictionary.getDictValue());
        }
        break;
      case R.id.tv_kh_sr_qy_xz:
        fragment.tvKhSrQyXz.setText(dictionary.getDictLabel());
        fragment.customerInfo.setAdwqyxz(dictionary.getDictValue());
        break;
      case R.id.tv_kh_lxr_gx:
        fragment.tvKhLxrGx.setText(dictionary.getDictLabel());
        fragment.customerInfo.setLxrgx(dictionary.getDictValue());
        break;
      case R.id.tv_kh_jz_zk:
        fragment.tvKhJzZk.setText(dictionary.getDictLabel());
        fragment.customerInfo.setAjzzk(dictionary.getDictValue());
        break;
      // This relation field and the two after it ignore customType and always write the same
      // setter.
      case R.id.tv_kh_jb_sqr_gx:
        fragment.tvKhJbSqrGx.setText(dictionary.getDictLabel());
        fragment.customerInfo.setAydbrgx(dictionary.getDictValue());
        break;
      case R.id.tv_kh_jb_jz:
        fragment.tvKhJbJz.setText(dictionary.getDictLabel());
        fragment.customerInfo.setAsfyjsz(dictionary.getDictValue());
        break;
    }
  }
}
