/*
 * Applies a loaded dictionary entry to SalesQuestionnaireFragment. Its label, followed by a
 * full-width colon, becomes the caption at leftTextViews index 4, and its value, kept in dictType,
 * chooses the phone or email hint.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;

class ContactTypeDictionaryCallback implements DictionaryCallback {
  final SalesQuestionnaireFragment fragment;

  ContactTypeDictionaryCallback(SalesQuestionnaireFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDictionaryLoaded(Dictionary bean) {
    fragment.leftTextViews[4].setText(bean.getDictLabel() + "：");
    fragment.dictType = bean.getDictValue();
    if ("1".equals(fragment.dictType)) {
      fragment.etSalesPhone.setHint("请输入手机号");
    } else {
      fragment.etSalesPhone.setHint("请输入邮箱");
    }
  }
}
