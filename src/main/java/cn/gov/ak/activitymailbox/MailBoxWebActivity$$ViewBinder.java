/*
 * Looks up the view with id webview in the source and assigns it to the target's webview field,
 * failing if that view is absent; unbind sets the field back to null.
 */
package cn.gov.ak.activitymailbox;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class MailBoxWebActivity$$ViewBinder<T extends MailBoxWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    target.webview = null;
  }
}
