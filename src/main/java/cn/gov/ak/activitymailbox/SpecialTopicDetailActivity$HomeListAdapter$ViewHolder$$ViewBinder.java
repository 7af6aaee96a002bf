/*
 * Fills a list-row holder's five views by id from the row layout: image, title, state label, hit
 * count and time. unbind clears all five again. Each lookup passes a field description, which
 * ButterKnife puts in its error message when the id is absent or the view has the wrong type.
 */
package cn.gov.ak.activitymailbox;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

/**
 * 由ButterKnife自动生成的Java文件
 */
public class SpecialTopicDetailActivity$HomeListAdapter$ViewHolder$$ViewBinder<T extends cn.gov.ak.activitymailbox.SpecialTopicDetailActivity.HomeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each find-then-cast pair must use the same id, because castView checks the found view
    // against the field's declared type, for example ImageView for itemLvImage.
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

  @Override public void unbind(T target) {
    target.itemLvImage = null;
    target.itemLvTitle = null;
    target.itemLvLookState = null;
    target.itemLvLookNum = null;
    target.itemLvLookTime = null;
  }
}
