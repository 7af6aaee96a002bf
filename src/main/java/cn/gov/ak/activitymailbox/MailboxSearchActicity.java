/*
 * Lets a user look up letters by name and query code. initData draws a captcha image, keeps its
 * code in lower case and makes the image tappable through PhoneCodeClickListener. The search
 * button leads to performSearch, which sends a GET to the QueryLetters path once both name and
 * code are filled in, and MailboxSearchCallback handles the results.
 */
package cn.gov.ak.activitymailbox;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.AppUtils;
import cn.gov.ak.util.CaptchaManager;
import cn.gov.ak.util.ToastUtils;

/**
 * 按姓名和查询码查询信件
 */
public class MailboxSearchActicity extends BaseActivity {

	@Bind(R.id.mailbox_edit_name)
	EditText mailboxEditName;
	@Bind(R.id.mailbox_edit_code)
	EditText mailboxEditCode;
	@Bind(R.id.iv_showCode)
	ImageView iv_showCode;
	@Bind(R.id.et_phoneCodes)
	EditText  et_phoneCodes;


	String captchaCode;//验证码

	@Override
	public int getLayoutResId() {
		return R.layout.activity_home_mailbox_search;
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Hides the soft keyboard whenever the screen is paused, so it is not left open when the
		// user moves away.
		AppUtils.hideKeyboard(this);
	}

	@Override
	protected void initData() {

		Bitmap bm = CaptchaManager.getInstance().createBitmap("158963");
		iv_showCode.setImageBitmap(bm);
		captchaCode = CaptchaManager.getInstance().getCode().toLowerCase();
		iv_showCode.setOnClickListener(new PhoneCodeClickListener(this));
	}

	/**
	 * 搜索历史信件
	 */
	@OnClick(R.id.mine_login_btn)
	public void onClick() {
		performSearch();
	}

	private void performSearch() {
		String name = mailboxEditName.getText().toString().trim();
		String number = mailboxEditCode.getText().toString().trim();

		if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(number)) {
			// Both values are percent-encoded, so a name such as "A B" becomes "A%20B", and an &
			// in either value cannot start a new parameter.
			String path = "QueryLetters?name=" + Uri.encode(name) + "&number=" + Uri.encode(number);
			ApiUtils.get(AppContext.getContext(), path, new MailboxSearchCallback(this,
					new MailboxSearchResultTypeToken(this).getType(), false));
		} else {
			ToastUtils.showToast("请输入姓名或者查询码");
		}

	}



}
