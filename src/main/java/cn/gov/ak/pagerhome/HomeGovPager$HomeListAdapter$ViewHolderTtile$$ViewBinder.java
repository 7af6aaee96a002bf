/*
 * Binds the header-row layout of the HomeGovPager list to its holder field by id, and unbind
 * clears it. The adapter hides this layout each time the header row is bound.
 */
package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class HomeGovPager$HomeListAdapter$ViewHolderTtile$$ViewBinder<T extends HomeGovPager.HomeListAdapter.ViewHolderTtile> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_lv_mayor_title_ll, "field 'item_lv_mayor_title_ll'");
    target.item_lv_mayor_title_ll = finder.castView(view, R.id.item_lv_mayor_title_ll, "field 'item_lv_mayor_title_ll'");
  }

  @Override public void unbind(T target) {
    target.item_lv_mayor_title_ll = null;
  }
}
