/*
 * Looks up the five views of one data row by id and stores them in the holder's fields; unbind
 * sets all five back to null.
 */
package cn.gov.ak.pagerhome;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class HomeGongGaoPager$HomeListAdapter$ViewHolder$$ViewBinder<T extends HomeGongGaoPager.HomeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required: if the id is absent from source, the finder fails with a message
    // naming the field, and castView converts the found view to the field's declared type.
    target.itemLvImage = finder.castView(finder.findRequiredView(source, R.id.item_lv_image, "field 'itemLvImage'"), R.id.item_lv_image, "field 'itemLvImage'");
    target.itemLvTitle = finder.castView(finder.findRequiredView(source, R.id.item_lv_title, "field 'itemLvTitle'"), R.id.item_lv_title, "field 'itemLvTitle'");
    target.itemLvLookState = finder.castView(finder.findRequiredView(source, R.id.item_lv_look_state, "field 'itemLvLookState'"), R.id.item_lv_look_state, "field 'itemLvLookState'");
    target.itemLvLookNum = finder.castView(finder.findRequiredView(source, R.id.item_lv_look_num, "field 'itemLvLookNum'"), R.id.item_lv_look_num, "field 'itemLvLookNum'");
    target.itemLvLookTime = finder.castView(finder.findRequiredView(source, R.id.item_lv_look_time, "field 'itemLvLookTime'"), R.id.item_lv_look_time, "field 'itemLvLookTime'");
  }

  /**
   * Only the fields are cleared; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.itemLvImage = null;
    target.itemLvTitle = null;
    target.itemLvLookState = null;
    target.itemLvLookNum = null;
    target.itemLvLookTime = null;
  }
}
