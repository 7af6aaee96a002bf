/*
 * Binds the title-row holder's single LinearLayout from the inflated title layout by id, and
 * clears it again on unbind.
 */
package cn.gov.ak.activitypolicy;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class PolicyDetailActivity$HomeListAdapter$ViewHolderTtile$$ViewBinder<T extends PolicyDetailActivity.HomeListAdapter.ViewHolderTtile> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout passed as source must contain this id, because the lookup is a required one.
    view = finder.findRequiredView(source, R.id.item_lv_mayor_title_ll, "field 'item_lv_mayor_title_ll'");
    target.item_lv_mayor_title_ll = finder.castView(view, R.id.item_lv_mayor_title_ll, "field 'item_lv_mayor_title_ll'");
  }

  @Override public void unbind(T target) {
    target.item_lv_mayor_title_ll = null;
  }
}
