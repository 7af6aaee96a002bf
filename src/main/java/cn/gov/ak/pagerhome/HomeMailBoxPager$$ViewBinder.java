/*
 * Looks up the list view of a HomeMailBoxPager by id into mListView, failing with the field named
 * in the error if the layout lacks it. unbind sets it back to null.
 */
package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class HomeMailBoxPager$$ViewBinder<T extends HomeMailBoxPager> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.xListView, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
