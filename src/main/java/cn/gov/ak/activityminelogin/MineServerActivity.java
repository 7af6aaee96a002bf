/*
 * Shows a local HTML page from the app's assets in a WebView with JavaScript and DOM storage
 * enabled.
 */
package cn.gov.ak.activityminelogin;

import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;

/**
 * 服务条件页面
 */
public class MineServerActivity extends BaseActivity {

    @Bind(R.id.mine_about_ous_web)
    WebView webView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_server;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，允许执行js脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // The client is attached before loadUrl so that it also handles this first load.
        webView.setWebViewClient(new ServerWebViewClient(this));
        //加载数据
        webView.loadUrl("file:///android_asset/server.html");
    }
}
