/*
 * Handles clicks in the tab title list, telling them apart by view id. A title click selects that
 * tab in the pager and the title adapter. For customer type "2", opening tab 1 also asks the
 * corporate guarantor page to query its agreement using the stored guarantor phone. A delete-icon
 * click asks for confirmation and hands the removal to DeleteTitleClickListener.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import com.garnorex.car.R;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.fragment.customer.CorporateGuarantorFragment;
import com.garnorex.car.listener.ItemClickListener;
import com.garnorex.car.utils.ApplyMainUtils;

class TabItemClickListener implements ItemClickListener {
    final CustomerInformationFragment fragment;

    TabItemClickListener(CustomerInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.tab_title:
                fragment.currentTab = position;
                fragment.vpCon.setCurrentItem(position);
                // selectTab returns the updated list, which replaces titleTabs before it is pushed
                // back into the adapter.
                fragment.titleTabs = fragment.tabTitleAdapter.selectTab(
                        fragment.titleTabs,
                        position
                );
                fragment.tabTitleAdapter.setData(fragment.titleTabs);
                if (1 == position && "2".equals(AppPrefs.getKhType())) {
                    CorporateGuarantorFragment corporateFragment = (CorporateGuarantorFragment)
                            fragment.pagerAdapter.getItem(1);
                    corporateFragment.queryAgreement(ApplyMainUtils.getInstance().getGuarantorPhone(), 1, false, true);
                }
                break;
            case R.id.iv_delete_tab:
                // Deletion is ignored while the form is read-only. It is also ignored when
                // bondmanFlag is "1" and the stored status is "B12" or "B02".
                if (!fragment.canEdit) {
                    return;
                }
                if ("1".equals(fragment.bondmanFlag)
                        && ("B12".equals(AppPrefs.getDbRwLbStatus()) || "B02".equals(AppPrefs.getDbRwLbStatus()))) {
                    return;
                }
                fragment.showDialog(
                        "请确认是否要删除" + fragment.titleTabs.get(position).getTitle(),
                        "确认",
                        "取消",
                        1,
                        null,
                        new DeleteTitleClickListener(this, position)
                );
                break;
        }
    }
}
