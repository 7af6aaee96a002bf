/*
 * Fills the five views of one content-row holder from a row layout, and nulls them again on
 * unbind. Each id is looked up in the source view and cast to the field's declared type. The
 * quoted text names the field in any failure message.
 */
package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class HomeOtherPager$HomeListAdapter$ViewHolder$$ViewBinder<T extends HomeOtherPager.HomeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails rather than returning null when the row layout lacks an id. That
		// is why every holder field is non-null once bind returns, and getView never checks them.
		view = finder.findRequiredView(source, R.id.item_lv_image, "field 'itemLvImage'");
		target.itemLvImage = finder.castView(view, R.id.item_lv_image, "field 'itemLvImage'");
		view = finder.findRequiredView(source, R.id.item_lv_title, "field 'itemLvTitle'");
		target.itemLvTitle = finder.castView(view, R.id.item_lv_title, "field 'itemLvTitle'");
		view = finder.findRequiredView(source, R.id.item_lv_look_state, "field 'itemLvLookState'");
		target.itemLvLookState = finder.castView(view, R.id.item_lv_look_state, "field 'itemLvLookState'");
		view = finder.findRequiredView(source, R.id.item_lv_look_num, "field 'itemLvLookNum'");
		target.itemLvLookNum = finder.castView(view, R.id.item_lv_look_num, "field 'itemLvLookNum'");
		view = finder.findRequiredView(source, R.id.item_lv_look_time, "field 'itemLvLookTime'");
		target.itemLvLookTime = finder.castView(view, R.id.item_lv_look_time, "field 'itemLvLookTime'");
	}

	@Override
	public void unbind(T target) {
		// Nulling the fields drops the holder's references to the row's views.
		target.itemLvImage = null;
		target.itemLvTitle = null;
		target.itemLvLookState = null;
		target.itemLvLookNum = null;
		target.itemLvLookTime = null;
	}
}
