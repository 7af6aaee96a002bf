/*
 * WebViewClient for MineServerActivity's page. onPageFinished only defers to the default, so
 * finished pages get standard handling.
 */
package cn.gov.ak.activityminelogin;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ServerWebViewClient extends WebViewClient {
  final MineServerActivity activity;

  ServerWebViewClient(MineServerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
  }
}
