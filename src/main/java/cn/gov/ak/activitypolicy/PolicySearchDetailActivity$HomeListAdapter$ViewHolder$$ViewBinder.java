/*
 * Connects one search-result row's holder to its four TextViews. bind looks each one up by id in
 * the inflated row and assigns it to the holder, and unbind nulls the four fields.
 */
package cn.gov.ak.activitypolicy;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class PolicySearchDetailActivity$HomeListAdapter$ViewHolder$$ViewBinder<T extends PolicySearchDetailActivity.HomeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_lv_title, "field 'itemLvTitle'");
    target.itemLvTitle = finder.castView(view, R.id.item_lv_title, "field 'itemLvTitle'");
    // Every lookup here is a required one, so the row layout has to contain each id.
    view = finder.findRequiredView(source, R.id.item_lv_number, "field 'item_lv_number'");
    target.item_lv_number = finder.castView(view, R.id.item_lv_number, "field 'item_lv_number'");
    view = finder.findRequiredView(source, R.id.item_lv_time_success, "field 'item_lv_time_success'");
    target.item_lv_time_success = finder.castView(view, R.id.item_lv_time_success, "field 'item_lv_time_success'");
    view = finder.findRequiredView(source, R.id.item_lv_time_open, "field 'item_lv_time_open'");
    target.item_lv_time_open = finder.castView(view, R.id.item_lv_time_open, "field 'item_lv_time_open'");
  }

  /**
   * After this the holder's fields are null, so it must not be used to update a row.
   */
  @Override public void unbind(T target) {
    target.itemLvTitle = null;
    target.item_lv_number = null;
    target.item_lv_time_success = null;
    target.item_lv_time_open = null;
  }
}
