/*
 * Keeps link navigation inside the mailbox WebView and clears the activity's progress HUD when a
 * page finishes loading or a resource error arrives. Both dismissals check isShowing first, so a
 * HUD that is already gone is not dismissed again.
 */
package cn.gov.ak.activitymailbox;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.gov.ak.progress.SVProgressHUD;

class MailboxWebViewClient extends WebViewClient {

    final MailBoxWebActivity activity;

    MailboxWebViewClient(MailBoxWebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (SVProgressHUD.isShowing(activity)) {
            SVProgressHUD.dismiss(activity);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (SVProgressHUD.isShowing(activity)) {
            SVProgressHUD.dismiss(activity);
        }
    }

    /**
     * Returns true on both branches, so a link is never handed to another app; the comments below
     * say what each branch does with the URL.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //http链接在当前WebView中加载
        if (url != null && !TextUtils.isEmpty(url) && (url.contains("http") || url.contains("https"))) {
            // Returning true after loadUrl stops the WebView's default handling, so the page loads
            // once, in this view.
            view.loadUrl(url);
            return true;
        } else {
            //其它链接直接拦截，不做处理
            return true;
        }
    }
}
