/*
 * Binds the special topic pager's refresh layout, scroll view and grid view by resource id,
 * failing when a required view is absent, and clears those fields on unbind.
 */
package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class HomeSpecialTopicPager$$ViewBinder<T extends HomeSpecialTopicPager> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the id is missing, and
    // castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.resh, "field 'resh'");
    target.resh = finder.castView(view, R.id.resh, "field 'resh'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.home_video_gv, "field 'homeVideoGv'");
    target.homeVideoGv = finder.castView(view, R.id.home_video_gv, "field 'homeVideoGv'");
  }

  /**
   * Nulling the fields drops the pager's view references once the views are released.
   */
  @Override public void unbind(T target) {
    target.resh = null;
    target.scrollView = null;
    target.homeVideoGv = null;
  }
}
