/*
 * ButterKnife view binder for WebActivity. bind looks up the title TextView and the webview by id,
 * and findRequiredView throws if either is absent. It also gives both back views click listeners
 * that forward to WebActivity.onClick. unbind clears only the two view fields, so the listeners
 * stay on the views.
 */
package cn.gov.ak.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(
      new BackButtonListener(
        this, target));
    view = finder.findRequiredView(source, R.id.back_close, "method 'onClick'");
    view.setOnClickListener(
      new CloseButtonListener(
        this, target));
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.webview = null;
  }
}
