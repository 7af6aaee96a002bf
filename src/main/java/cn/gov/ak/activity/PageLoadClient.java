/*
 * WebViewClient for WebActivity that hides the loading HUD once a page finishes or fails, and
 * keeps link navigation inside the same WebView.
 */
package cn.gov.ak.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.gov.ak.progress.SVProgressHUD;

class PageLoadClient extends WebViewClient {

    final WebActivity activity;

    PageLoadClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The check comes first so that loads after the first one, when no HUD is up, do nothing
        // here.
        if (SVProgressHUD.isShowing(activity)) {
            SVProgressHUD.dismiss(activity);
        }
    }

    // 加载出错时的处理
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (SVProgressHUD.isShowing(activity)) {
            SVProgressHUD.dismiss(activity);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && !TextUtils.isEmpty(url)) {
            if (url.contains("http") || url.contains("https")) {
                view.loadUrl(url);
            }
        }
        return true;
    }

}
