/*
 * WebChromeClient that copies each page title the WebView reports into WebActivity's title
 * TextView.
 */
package cn.gov.ak.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class TitleChromeClient extends WebChromeClient {

    final WebActivity activity;

    TitleChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        activity.titleView.setText(title);
    }

}
