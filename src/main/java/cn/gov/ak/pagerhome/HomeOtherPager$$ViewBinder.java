/*
 * Connects the pager's mListView field to the XListView in an inflated layout, and clears that
 * field again on unbind.
 */
package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class HomeOtherPager$$ViewBinder<T extends HomeOtherPager> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails instead of returning null when the id is absent, so the field is
		// never left null after bind.
		view = finder.findRequiredView(source, R.id.xListView, "field 'mListView'");
		target.mListView = finder.castView(view, R.id.xListView, "field 'mListView'");
	}

	@Override
	public void unbind(T target) {
		target.mListView = null;
	}
}
