/*
 * Binds the header-row holder's only view, the item_lv_mayor_title_ll container, from its layout
 * and nulls it in unbind. The adapter's getView uses this field to hide that container.
 */
package cn.gov.ak.activitymailbox;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

/**
 * 由ButterKnife自动生成的Java文件
 */
public class SpecialTopicDetailActivity$HomeListAdapter$ViewHolderTtile$$ViewBinder<T extends cn.gov.ak.activitymailbox.SpecialTopicDetailActivity.HomeListAdapter.ViewHolderTtile> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_lv_mayor_title_ll, "field 'item_lv_mayor_title_ll'");
    target.item_lv_mayor_title_ll = finder.castView(view, R.id.item_lv_mayor_title_ll, "field 'item_lv_mayor_title_ll'");
  }

  @Override public void unbind(T target) {
    target.item_lv_mayor_title_ll = null;
  }
}
