/*
 * Binds the pager's mListView field to the view with id xListView inside source, and sets the
 * field back to null on unbind.
 */
package cn.gov.ak.pagerhome;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class HomeGongGaoPager$$ViewBinder<T extends HomeGongGaoPager> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.xListView, "field 'mListView'"), R.id.xListView, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
