/*
 * Feeds a ViewPager with fragments from a list supplied by the caller, one page per element.
 * FragmentStatePagerAdapter saves and discards fragment state as pages leave.
 */
package com.jalrinex.app.android.ngsy.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class AdapterActHomeFragment extends FragmentStatePagerAdapter {
	private Context mContext;
	private List<Fragment> mListItems;

	public AdapterActHomeFragment(FragmentManager fm, Context context,List<Fragment> listItems) {
		super(fm);
		mContext = context;
		mListItems = listItems;
	}

	@Override
	public Fragment getItem(int position) {
		// Expects a non-null list and a position below its size.
		return mListItems.get(position);
	}

	@Override
	public int getCount() {
		// A null list yields zero pages rather than an exception.
		return mListItems == null ? 0 : mListItems.size();
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	}
}
