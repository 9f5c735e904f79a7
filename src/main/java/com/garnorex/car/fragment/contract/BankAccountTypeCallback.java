/*
 * Applies a bank-account-type dictionary entry picked on the contract generation form, copying its
 * label and value into the form views, the host activity and the contract info.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;

class BankAccountTypeCallback implements DictionaryCallback {
    final com.garnorex.car.fragment.contract.ContractGenerationFragment fragment;

    BankAccountTypeCallback(com.garnorex.car.fragment.contract.ContractGenerationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDictionaryLoaded(Dictionary item) {
        fragment.tvAccountName.setText(item.getDictLabel());
        fragment.activity.setAccountName(item.getDictLabel());
        fragment.contractInfo.setBankCard(item.getDictValue());
        fragment.tvAccountType.setText("2".equals(item.getDictValue()) ? "企业" : "个人");
        // Only dictionary value "2" shows the account-number row and the 企业 type text; any other
        // value, null included, hides the row and shows 个人.
        fragment.llAccountNum.setVisibility("2".equals(item.getDictValue()) ? View.VISIBLE : View.GONE);
    }
}
