/*
 * Registration screen: the user enters a phone number, requests a code, types the code and the
 * password twice, and register then validates everything and sends a UserRegister GET with a
 * RegistSubmitCallback. requestValidateCode checks the phone, shows the progress overlay, disables
 * the send button and sends GetValidateCode with type=register. countdownSeconds, handler and
 * countdownTask hold countdown state shared with RegistCountdownRunnable, and onDestroy removes
 * the task. initData sets up both password fields with masked input and their own
 * RegistPasswordToggleListener.
 */
package cn.gov.ak.activityminelogin;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;
import cn.gov.ak.activitymine.MineHelpActivity;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.progress.SVProgressHUD;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.AppUtils;
import cn.gov.ak.util.PhoneUtils;
import cn.gov.ak.util.ToastUtils;

/**
 * @des 注册
 */
public class MineRegistActivity extends BaseActivity {

    // 手机号输入框
    @Bind(R.id.mine_login_edit_number)           EditText mineLoginEditNumber;
    // 验证码输入框
    @Bind(R.id.mine_login_edit_sure_number)       EditText mineLoginEditSureNumber;
    // 获取验证码按钮
    @Bind(R.id.mine_login_img_getnumber) Button mineLoginImgGetnumber;

    // 密码输入框
    @Bind(R.id.mine_login_edit_psd_one) EditText mineLoginEditPsdOne;
    // 再次输入密码输入框
    @Bind(R.id.mine_login_edit_psd_two) EditText mineLoginEditPsdTwo;
    // 密码眼睛
    @Bind(R.id.mine_login_psd_eye_one)          CheckBox mineLoginPsdEyeOne;
    // 再次输入密码眼睛
    @Bind(R.id.mine_login_psd_eye_two)          CheckBox mineLoginPsdEyeTwo;

    /**
     * Starting value for the countdown run by countdownTask.
     */
    int countdownSeconds = 60;
    Handler handler = new Handler();
    /**
     * Built with the activity, so the runnable can reach the activity's fields.
     */
    Runnable countdownTask = new RegistCountdownRunnable(this);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_register;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        AppUtils.hideKeyboard(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any posted countdownTask so it does not run after the activity is destroyed.
        handler.removeCallbacks(countdownTask);
    }

    @Override
    protected void initData() {
        // Runs in initData rather than initViews; both toggle and field pairs must be bound by
        // then.
        setupPsdToggle(mineLoginPsdEyeOne, mineLoginEditPsdOne);
        setupPsdToggle(mineLoginPsdEyeTwo, mineLoginEditPsdTwo);
    }

    private void setupPsdToggle(CheckBox toggle, EditText editText) {
        editText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // The second call overrides the first, leaving masked text input.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The cursor goes to the trimmed length, which is always within the text length.
        editText.setSelection(editText.getText().toString().trim().length());
        toggle.setOnCheckedChangeListener(new RegistPasswordToggleListener(this, editText));
    }

    @OnClick({R.id.mine_login_btn,
            R.id.mine_login_img_getnumber,
            R.id.mine_login_quest,
            R.id.mine_login_server,
            R.id.mine_login_img_clear})
    public void onClick(View view) {
        // The transition runs after every handled id, including clear.
        switch (view.getId()) {
            case R.id.mine_login_btn:
                register();
                break;
            case R.id.mine_login_img_clear:
                mineLoginEditNumber.setText("");
                break;
            case R.id.mine_login_quest:
                startActivity(new Intent(AppContext.getContext(), MineHelpActivity.class));
                break;
            case R.id.mine_login_server:
                startActivity(new Intent(AppContext.getContext(), MineServerActivity.class));
                break;
            case R.id.mine_login_img_getnumber:
                requestValidateCode();
                break;
        }
        overridePendingTransition(R.anim.next_in,R.anim.next_out);
    }

    private void requestValidateCode() {
        String phone = mineLoginEditNumber.getText().toString().trim();
        PhoneUtils.check(phone);
        // Only the length is checked: "13800000000" passes, while "138000" shows the toast and
        // sends nothing.
        if (phone.length() < 11) {
            ToastUtils.showToast("请输入正确手机号");
            return;
        }
        SVProgressHUD.showWithStatus(this, getResources().getString(R.string.loading_nuli));
        // Disabled before the request to stop repeat taps; nothing in this class turns it back on.
        mineLoginImgGetnumber.setEnabled(false);
        AppUtils.hideKeyboard(this);
        // type=register selects the registration purpose, where recovery sends type=getpwd; the
        // phone goes into the query unescaped.
        ApiUtils.get(AppContext.getContext(), "GetValidateCode?type=register&phoneTel=" + phone, new RegistSendCodeCallback(this, new RegistSendCodeType(this).getType(), false));
    }

    private void register() {
        String phone = mineLoginEditNumber.getText().toString().trim();
        String code = mineLoginEditSureNumber.getText().toString().trim();
        String psdOne = mineLoginEditPsdOne.getText().toString().trim();
        String psdTwo = mineLoginEditPsdTwo.getText().toString().trim();
        PhoneUtils.check(phone);

        // The checks run in order, and the first failure shows its toast and stops, so the user
        // sees one message at a time.
        if (phone.length() < 11) {
            ToastUtils.showToast("请输入正确手机号");
            return;
        }
        // Exactly six characters are required: "12345" and "1234567" are both rejected.
        if (code.length() != 6) {
            ToastUtils.showToast("请输入正确验证码");
            return;
        }
        // At least six characters after trimming: "abc12" fails and "abc123" passes.
        if (psdOne.length() < 6) {
            ToastUtils.showToast("请输入6位以上密码");
            return;
        }
        // Reached only once psdOne is long enough, so an empty confirmation gets its own message
        // before the mismatch check runs.
        if (psdTwo.length() == 0) {
            ToastUtils.showToast("请再次确认密码");
            return;
        }
        // Both values are compared after trimming, so "abc123 " and "abc123" count as equal.
        if (!psdOne.equals(psdTwo)) {
            ToastUtils.showToast("两次输入密码不同");
            return;
        }

        // psdTwo equals psdOne at this point, and only the password is escaped with Uri.encode. No
        // progress overlay is shown for this request.
        ApiUtils.get(AppContext.getContext(), "UserRegister?phoneTel=" + phone + "&code=" + code + "&pwd=" + Uri.encode(psdTwo), new RegistSubmitCallback(this, new RegistSubmitType(MineRegistActivity.this).getType(), false));
    }
}
