package com.misaria.plan.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the plan tabs: fragment i is shown under title i. A state adapter, so a fresh adapter
 * for a new plan lookup gets fresh pages rather than the fragments of the previous one.
 */
public class MyFragmentPageAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;
    public ArrayList<String> titles;

    public MyFragmentPageAdapter(Context context, FragmentManager fm, List<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
