/*
 * Connects one policy list row's holder to the five child views of its inflated row layout. bind
 * finds each view by id within source and assigns it to the matching holder field, and unbind
 * nulls all five fields again.
 */
package cn.gov.ak.activitypolicy;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class PolicyDetailActivity$HomeListAdapter$ViewHolder$$ViewBinder<T extends PolicyDetailActivity.HomeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is a required one, so the row layout must contain every id bound here. The
    // description string names the field that a failed lookup was meant for.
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

  /**
   * After this the holder's view fields are null, so the holder must not be used to fill a row
   * until it is bound again.
   */
  @Override public void unbind(T target) {
    target.itemLvImage = null;
    target.itemLvTitle = null;
    target.itemLvLookState = null;
    target.itemLvLookNum = null;
    target.itemLvLookTime = null;
  }
}
