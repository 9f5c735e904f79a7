/*
 * Serves a ViewPager's pages, titles and item ids from three lists read at the same position, so
 * entry i of each list describes one page and all three must stay the same length.
 */
package com.garnorex.car.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabAdapter  extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;
    private List<Long> ids;

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds each fragment's tag from this id, so an id has to stay with
        // its page when the lists change.
        return ids.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Enable proper updates after notifyDataSetChanged()
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    protected TabAdapter() {
        super(null);
    }
}
