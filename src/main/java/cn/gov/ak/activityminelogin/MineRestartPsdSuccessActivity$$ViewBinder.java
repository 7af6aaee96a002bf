/*
 * Wires the reset-success screen's two buttons: each required view is found by id and gets its own
 * listener that forwards to the activity's onClick.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class MineRestartPsdSuccessActivity$$ViewBinder<T extends MineRestartPsdSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mine_login_btn, "method 'onClick'");
    view.setOnClickListener(new RestartSuccessLoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_restart_success_go_home, "method 'onClick'");
    view.setOnClickListener(new RestartSuccessGoHomeClickListener(this, target));
  }

  /**
   * There is nothing to clear, because bind stores no view fields on the target, only listeners.
   */
  @Override
  public void unbind(T target) {
  }
}
