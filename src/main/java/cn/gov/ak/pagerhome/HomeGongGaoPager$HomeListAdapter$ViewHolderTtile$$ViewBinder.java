/*
 * Stores the header row's item_lv_mayor_title_ll layout in the title holder on bind and sets it
 * back to null on unbind.
 */
package cn.gov.ak.pagerhome;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class HomeGongGaoPager$HomeListAdapter$ViewHolderTtile$$ViewBinder<T extends HomeGongGaoPager.HomeListAdapter.ViewHolderTtile> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A required lookup, so a header layout without this id makes binding fail instead of leaving
    // the field null.
    target.item_lv_mayor_title_ll = finder.castView(finder.findRequiredView(source, R.id.item_lv_mayor_title_ll, "field 'item_lv_mayor_title_ll'"), R.id.item_lv_mayor_title_ll, "field 'item_lv_mayor_title_ll'");
  }

  @Override public void unbind(T target) {
    target.item_lv_mayor_title_ll = null;
  }
}
