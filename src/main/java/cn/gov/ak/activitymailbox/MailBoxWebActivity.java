/*
 * Shows a web page in a single WebView: initData reads the address from the jump_web_url intent
 * extra, loads it, shows a loading indicator and attaches a MailboxWebViewClient.
 */
package cn.gov.ak.activitymailbox;

import android.content.Intent;
import android.webkit.WebView;

import butterknife.Bind;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;
import cn.gov.ak.progress.SVProgressHUD;

/**
 * 信箱网页展示
 */
public class MailBoxWebActivity extends BaseActivity {

	@Bind(R.id.webview)
	WebView webview;

	@Override
	public int getLayoutResId() {
		return R.layout.activity_webview_mailbox;
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void initData() {
		Intent intent = this.getIntent();
		String toURL = intent.getStringExtra("jump_web_url");
		// Without the extra nothing is loaded, yet the indicator below is still shown.
		if (toURL != null)
			webview.loadUrl(toURL);
		SVProgressHUD.showWithStatus(this, getResources().getString(R.string.loading_nuli));
		webview.setWebViewClient(new MailboxWebViewClient(this));
	}
}
