/*
 * Attaches click listeners to the policy page's left arrow, right arrow and two-right area; no
 * fields are assigned, so unbind has nothing to clear.
 */
package cn.gov.ak.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class PolicyFragment$$ViewBinder<T extends PolicyFragment> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      
    View view;
    view = finder.findRequiredView(source, R.id.policy_imgae_left, "method \'onClick\'");
    // Both arrows share PolicyArrowClickListener; the two-right area uses
    // PolicyTwoRightClickListener, which forwards to PolicyFragment.onClick.
    view.setOnClickListener(new PolicyArrowClickListener(this, target));
      view = finder.findRequiredView(source, R.id.policy_imgae_right, "method \'onClick\'");
      view.setOnClickListener(new PolicyArrowClickListener(this, target));
      view = finder.findRequiredView(source, R.id.policy_ak_two_right_rl, "method \'onClick\'");
      view.setOnClickListener(new PolicyTwoRightClickListener(this, target));
  }

  public void unbind(T target) {
  }
}
