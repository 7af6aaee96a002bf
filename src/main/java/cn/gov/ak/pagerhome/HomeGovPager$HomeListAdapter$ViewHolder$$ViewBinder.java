/*
 * Fills the five views of a HomeGovPager row holder (image, title, state, hit count and time),
 * looking each one up by id and casting it to the field's type. unbind sets all five back to null,
 * so a holder must be bound again before its fields are used.
 */
package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class HomeGovPager$HomeListAdapter$ViewHolder$$ViewBinder<T extends HomeGovPager.HomeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_lv_image, "field 'itemLvImage'");
    // castView casts to the field's declared type, so a layout view of another type under this id
    // fails here at bind time rather than later inside getView.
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

  @Override public void unbind(T target) {
    target.itemLvImage = null;
    target.itemLvTitle = null;
    target.itemLvLookState = null;
    target.itemLvLookNum = null;
    target.itemLvLookTime = null;
  }
}
