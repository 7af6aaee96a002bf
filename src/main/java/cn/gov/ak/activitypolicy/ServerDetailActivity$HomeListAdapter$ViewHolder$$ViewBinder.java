/*
 * ButterKnife binder for a list row holder. bind finds the image, title, state, hit count and time
 * views in the inflated row and casts them into the holder's fields, and unbind sets them back to
 * null. The holder's constructor calls ButterKnife.bind, which reaches this class, so the row
 * layout must contain every id listed or binding fails.
 */
package cn.gov.ak.activitypolicy;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class ServerDetailActivity$HomeListAdapter$ViewHolder$$ViewBinder<T extends cn.gov.ak.activitypolicy.ServerDetailActivity.HomeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override    @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
   * Clearing the fields drops the holder's references to the row views.
   */
  @Override  public void unbind(T target) {
    target.itemLvImage = null;
    target.itemLvTitle = null;
    target.itemLvLookState = null;
    target.itemLvLookNum = null;
    target.itemLvLookTime = null;
  }
}
