/*
 * Applies the chosen writer dictionary entry to SalesQuestionnaireFragment. The label goes into
 * tvSalesTxr and the value into saveBean's writer. Whether the label contains "销售顾问" then sets
 * showSalesConsultant, the arrow icon, the adapter flag and which sections show.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import com.garnorex.car.R;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;

class SalesDictionaryCallback implements DictionaryCallback {
  final SalesQuestionnaireFragment fragment;

  SalesDictionaryCallback(SalesQuestionnaireFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDictionaryLoaded(Dictionary bean) {
    fragment.tvSalesTxr.setText(bean.getDictLabel());
    fragment.saveBean.setWriter(bean.getDictValue());
    // A label containing the phrase sets showSalesConsultant to false with a down arrow, so llXsWj
    // hides and llXsGwInfo shows. Any other label does the reverse.
    if (bean.getDictLabel().contains("销售顾问")) {
      fragment.ivSalesXsWq.setBackground(fragment.getActivity().getResources().getDrawable(R.mipmap.ic_arrow_down));
      fragment.showSalesConsultant = false;
    } else {
      fragment.ivSalesXsWq.setBackground(fragment.getActivity().getResources().getDrawable(R.mipmap.ic_arrow_up));
      fragment.showSalesConsultant = true;
    }
    fragment.llXsWj.setVisibility(fragment.showSalesConsultant ? View.VISIBLE : View.GONE);
    fragment.questionnaireAdapter.setShowSalesConsultant(fragment.showSalesConsultant);
    fragment.llXsGwInfo.setVisibility(bean.getDictLabel().contains("销售顾问") ? View.VISIBLE : View.GONE);
  }
}
