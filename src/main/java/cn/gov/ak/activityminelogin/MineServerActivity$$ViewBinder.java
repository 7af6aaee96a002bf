/*
 * Binds the WebView with id mine_about_ous_web into MineServerActivity.webView. findRequiredView
 * fails at bind time if the layout lacks it, and unbind clears the field again.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class MineServerActivity$$ViewBinder<T extends MineServerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mine_about_ous_web, "field 'webView'");
    target.webView = finder.<WebView>castView(view, R.id.mine_about_ous_web, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
