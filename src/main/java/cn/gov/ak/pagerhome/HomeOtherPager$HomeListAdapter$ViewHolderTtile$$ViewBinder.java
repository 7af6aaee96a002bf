/*
 * Sets the header holder's single LinearLayout field from the header row layout, and clears it
 * again on unbind.
 */
package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class HomeOtherPager$HomeListAdapter$ViewHolderTtile$$ViewBinder<T extends HomeOtherPager.HomeListAdapter.ViewHolderTtile> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// A missing id makes bind fail, so getView can use this field without a null check.
		view = finder.findRequiredView(source, R.id.item_lv_mayor_title_ll, "field 'item_lv_mayor_title_ll'");
		target.item_lv_mayor_title_ll = finder.castView(view, R.id.item_lv_mayor_title_ll, "field 'item_lv_mayor_title_ll'");
	}

	@Override
	public void unbind(T target) {
		target.item_lv_mayor_title_ll = null;
	}
}
