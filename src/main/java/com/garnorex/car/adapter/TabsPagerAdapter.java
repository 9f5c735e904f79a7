/*
 * A FragmentPagerAdapter over lists of fragments and titles that can swap in a new fragment
 * instance the next time a page is instantiated. addTab and removeTab change the lists and set a
 * per-slot flag. instantiateItem checks that flag and, if it is set, replaces the fragment the
 * FragmentManager holds with the one in the list. Because getItemPosition returns POSITION_NONE, a
 * notifyDataSetChanged from the caller re-instantiates every page and lets the flags take effect.
 */
package com.garnorex.car.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class TabsPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<Long> ids = new ArrayList<>();
    private AtomicLong nextId = new AtomicLong(0);
    private FragmentManager fragmentManager;
    /**
     * Starts with 2 slots; addTab grows the array when more tabs are added.
     */
    private boolean[] detachedFlags = new boolean[2]; // 根据需要设置标签页数量

    public TabsPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        fragmentManager = fm;
    }

    /**
     * Does not notify the pager, so the caller calls notifyDataSetChanged afterwards. Later pages
     * shift down one position, while the flag is set at the removed index.
     */
    public void removeTab(int position) {
        fragments.remove(position);
        titles.remove(position);
        detachedFlags[position] = true; // 标记该位置的Fragment已删除
    }
    public void addTab(Fragment fragment, String title, boolean restoreState) {
        fragments.add(fragment);
        titles.add(title);
        if (titles.size() > detachedFlags.length) {
            detachedFlags = Arrays.copyOf(detachedFlags, titles.size());
        }
        // Example: with the initial two slots, a third addTab copies the flags into an array of
        // length 3 and stores restoreState at index 2.
        detachedFlags[titles.size() - 1] = restoreState;
    }

    /**
     * Keeps only the first count pages; the pages past it are removed with removeTab.
     */
    public void setPageCount(int count) {
        // Removes from the end, so each removeTab call leaves the earlier positions unchanged.
        while (fragments.size() > count) {
            removeTab(fragments.size() - 1);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        String tag = fragment.getTag();
        // 仅在标记为需要恢复状态的情况下进行转置操作
        if (detachedFlags[position % detachedFlags.length]) { // 注意取模运算以循环使用数组
            Fragment replacement = fragments.get(position % fragments.size()); // 获取替换后的new Fragment实例
            // The swap runs only when the list holds a different instance that is not yet added.
            // The replacement is added under the old tag, so the next lookup by that tag finds it.
            if (replacement != fragment && !replacement.isAdded()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(fragment);
                fragment = replacement;
                transaction.add(container.getId(), fragment, tag);
                transaction.attach(fragment);
                transaction.commit();
            }
            // 清除标记，表示已执行过替换
            detachedFlags[position % detachedFlags.length] = false;
        }

        return fragment;
    }


}
