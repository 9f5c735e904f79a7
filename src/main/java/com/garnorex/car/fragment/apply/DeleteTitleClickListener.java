/*
 * Runs when the user confirms the delete dialog raised by TabItemClickListener. It removes the
 * title at the captured position, selects the tab before it, refreshes the title adapter, clears
 * the stored guarantor ID number, asks the fragment to remove the guarantor at that position and
 * marks the guarantor info as unsaved.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import com.garnorex.car.fragment.customer.MainBorrowerInformationFragment;
import com.garnorex.car.utils.ApplyMainUtils;

class DeleteTitleClickListener implements View.OnClickListener {
    final TabItemClickListener parent;
    final int position;

    DeleteTitleClickListener(TabItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // 处理删除标签页
        parent.fragment.titleTabs.remove(position);
        // For example, deleting tab 2 makes tab 1 current.
        parent.fragment.currentTab = position - 1;
        parent.fragment.titleTabs = parent.fragment.tabTitleAdapter.selectTab(
                parent.fragment.titleTabs,
                parent.fragment.currentTab
        );
        parent.fragment.tabTitleAdapter.setData(parent.fragment.titleTabs);

        MainBorrowerInformationFragment fragment = (MainBorrowerInformationFragment)
                parent.fragment.pagerAdapter.getItem(position);

        ApplyMainUtils.getInstance().setDbrIdCard("");
        parent.fragment.removeBondMan(position);
        parent.fragment.guarantorInfoSaved = false;
    }
}
