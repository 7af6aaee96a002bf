/*
 * Connects a HomeGovPager to its inflated layout. It looks up the list view by id into mListView
 * and attaches click listeners to the two arrow images and the right-hand tile, building each
 * listener from this binder and the target. unbind clears only mListView, so the listeners stay on
 * their views.
 */
package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class HomeGovPager$$ViewBinder<T extends HomeGovPager> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field or method in the error reported when this id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.xListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.xListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.policy_imgae_left, "method 'onClick'");
    view.setOnClickListener(
      new GovPreviousTitleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.policy_imgae_right, "method 'onClick'");
    view.setOnClickListener(
      new GovNextTitleClickListener(this,target));
    view = finder.findRequiredView(source, R.id.policy_ak_two_right_rl, "method 'onClick'");
    view.setOnClickListener(
      new GovTitleClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
