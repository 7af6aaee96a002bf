/*
 * Drives the web page of HomeMayorDetailWebActivity: a loading indicator appears when a page
 * starts and is dismissed when it finishes. The activity's error view is hidden on each start and
 * shown only when the main frame fails. Link taps are swallowed, so the view stays on the page it
 * was given.
 */
package cn.gov.ak.activityhome;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.gov.ak.R;
import cn.gov.ak.progress.SVProgressHUD;

class MayorWebViewClient extends WebViewClient {
    private final HomeMayorDetailWebActivity activity;

    MayorWebViewClient(HomeMayorDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        SVProgressHUD.showWithStatus(activity, activity.getResources().getString(R.string.loading_nuli));
        activity.web_load_error_pager.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true without loading anything means a tapped link opens neither here nor
        // anywhere else.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        SVProgressHUD.dismiss(activity);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Shows the error page so the user can retry, when the page itself failed.
        if (request.isForMainFrame()) {
            SVProgressHUD.dismiss(activity);
            activity.web_load_error_pager.setVisibility(View.VISIBLE);
        }
    }
}
