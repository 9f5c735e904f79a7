/*
 * Lets the user pick a bank from a server list and, when opened for card binding, passes the
 * choice on to BankSignActivity. init reads the extras, sends the bank request with a
 * BankListCallback built on this activity, and attaches an adapter to the banks list. selectBank
 * marks one entry as selected and refreshes that list. Confirming with a chosen bank starts
 * BankSignActivity with request code 200. An OK result from it is relayed to this screen's caller,
 * and this screen then finishes.
 */
package com.garnorex.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.activity.loan.BankSignActivity;
import com.garnorex.car.adapter.SelectBankAdapter;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.utils.DataDictionaryUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择银行
 */

public class SelectBankActivity extends BaseActivity {
  RecyclerView rvBank;
  String rentType;
  List<Dictionary> banks;
  SelectBankAdapter adapter;
  /**
   * Set on each adapter pick and read by the confirm handler only after hasSelectedBank is true.
   */
  private Dictionary selectedBank;
  private boolean isBindingCard = false;
  private String customerName = "";
  boolean hasSelectedBank;
  /**
   * Parsed from AppPrefs.getDataKey by DataDictionaryUtils.json2Map in init.
   */
  private Map<String, List<Dictionary>> bankMap;

  private void loadBanks() {
    Map<String, Object> params = new HashMap<>(16);
    // The apply number comes from AppPrefs.getSqbh, not from an Intent extra.
    params.put("applyNo", AppPrefs.getSqbh());

    RequestHelper.postFormData(getContext(), "appService/common/bankDic", params, true, new BankListCallback(this));
  }

  /**
   * Removes only the first bank whose label contains label as a substring, changing the given list
   * in place and returning it. 9990 stands for no match. For example, labels ["A Bank", "B Bank",
   * "A Bank 2"] with label "A" lose only index 0.
   */
  public List<Dictionary> removeBankByLabel(List<Dictionary> banks, String label) {
    int isIndex = 9990;
    for (int i = 0; i < banks.size(); i++) {
      if (banks.get(i).getDictLabel().contains(label)) {
        isIndex = i;
        break;
      }
    }
    if (9990 != isIndex) {
      banks.remove(isIndex);
    }
    return banks;
  }

  /**
   * Sets select to true at position and false everywhere else, so at most one entry is marked.
   * position must be a valid index, or banks.get throws.
   */
  public void selectBank(int position) {
    for (int i = 0; i < banks.size(); i++) {
      Dictionary dictionary = banks.get(i);
      dictionary.setSelect(i == position);
      banks.set(i, dictionary);
    }
    selectedBank = banks.get(position);
    adapter.notifyDataSetChanged();
  }

  @Override
  protected Activity getContext() {
    return this;
  }

  @Override
  protected void init() {
    setTitleOnly("选择银行");
    bankMap = DataDictionaryUtils.json2Map(AppPrefs.getDataKey());
    isBindingCard = getIntent().getBooleanExtra("isBindingCard", false);
    // A missing extra replaces the "" default with null, and that null is what gets put into the
    // sign intent.
    customerName = getIntent().getStringExtra("customerName");
    rentType = getIntent().getStringExtra("rent");
    // banks is created before the request and handed to the adapter, so both work on this same
    // list instance.
    banks = new ArrayList<>();

    loadBanks();

    adapter = new SelectBankAdapter(getContext(), banks);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    rvBank.setLayoutManager(layoutManager);
    rvBank.setAdapter(adapter);
    adapter.setListener(new SelectBankAdapter.BankSelectedListener() {
      @Override
      public void onSelected(int position) {
        // hasSelectedBank becomes true on the first pick; nothing in this class sets it back to
        // false.
        selectedBank = banks.get(position);
        hasSelectedBank = true;
        selectBank(position);
      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_select_bank;
  }


  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_confirm:
        // When the screen is not opened for card binding, confirm does nothing.
        if (isBindingCard) {
          if (hasSelectedBank) {
            // The bank's label goes out as bankName and its value as bankCode. Request code 200
            // links this launch to the branch in onActivityResult.
            startActivityForResult(new Intent(getContext(), BankSignActivity.class)
                    .putExtra("customerName", customerName)
                    .putExtra("bankName", selectedBank.getDictLabel())
                    .putExtra("bankCode", selectedBank.getDictValue()),
                200);
          } else {
            showShortToast("请先选择银行");
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 200:
        // 从签约界面返回 调用父界面的签约
        if (resultCode != Activity.RESULT_OK) {
          return;
        }
        setResult(Activity.RESULT_OK);
        finish();
        break;
      default:
        break;
    }
  }
}
