/*
 * ButterKnife binder for the title row holder. bind finds the title layout by id and stores it in
 * the holder field, and unbind clears it. The row layout must contain this id or findRequiredView
 * fails.
 */
package cn.gov.ak.activitypolicy;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class ServerDetailActivity$HomeListAdapter$ViewHolderTtile$$ViewBinder<T extends cn.gov.ak.activitypolicy.ServerDetailActivity.HomeListAdapter.ViewHolderTtile> implements ButterKnife.ViewBinder<T> {
  @Override    @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_lv_mayor_title_ll, "field 'item_lv_mayor_title_ll'");
    target.item_lv_mayor_title_ll = finder.castView(view, R.id.item_lv_mayor_title_ll, "field 'item_lv_mayor_title_ll'");
  }

  @Override  public void unbind(T target) {
    target.item_lv_mayor_title_ll = null;
  }
}
