/*
 * Screen that shows one web page in a WebView. initData loads the URL passed in the jump_web_url
 * extra, shows a loading HUD, and installs TitleChromeClient for the title and PageLoadClient to
 * hide the HUD and keep links in the view. Back, from the back view or the hardware key, first
 * walks the WebView history and leaves only when there is none; back_close leaves at once.
 */
package cn.gov.ak.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.gov.ak.R;
import cn.gov.ak.progress.SVProgressHUD;

public class WebActivity extends BaseActivity {

    @Bind(R.id.webview)
    WebView webview;

    @Bind(R.id.title)
    TextView titleView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initViews() {
    }

    @OnClick({R.id.back, R.id.back_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                    overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                }
                break;
            case R.id.back_close:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key so the activity stays. With no history left, super
        // handles the key and BaseActivity.onBackPressed runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("jump_web_url");
        if (url != null) {
            webview.loadUrl(url);
        }
        SVProgressHUD.showWithStatus(WebActivity.this, getResources().getString(R.string.loading_nuli));
        webview.setWebChromeClient(new TitleChromeClient(this));
        webview.setWebViewClient(new PageLoadClient(this));
    }

}
