/*
 * Login screen: the user types a phone number and password, and login validates them, shows a
 * progress overlay and sends a GET whose MineLoginCallback receives the activity. initViews masks
 * the password field and attaches a PasswordVisibilityListener to the eye CheckBox, so the views
 * must already be bound at that point. onClick dispatches by view id to login, to clearing the
 * phone, or to opening the recover-password or register screens. It then applies the slide
 * transition in every case.
 */
package cn.gov.ak.activityminelogin;

import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.progress.SVProgressHUD;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.AppUtils;
import cn.gov.ak.util.PhoneUtils;
import cn.gov.ak.util.ToastUtils;

/**
 * @des 用户登录
 */
public class MineLoginActivity extends BaseActivity {

    // 手机号输入框
    @Bind(R.id.mine_login_edit_number)         EditText mineLoginEditNumber;
    // 密码输入框
    @Bind(R.id.mine_login_edit_psd)            EditText mineLoginEditPsd;
    // 密码眼睛
    @Bind(R.id.mine_login_psd_state)           CheckBox mineLoginPsdState;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_login;
    }

    @Override
    protected void initViews() {
        setupPsdToggle(mineLoginPsdState, mineLoginEditPsd);
    }

    private void setupPsdToggle(CheckBox toggle, EditText editText) {
        // The second setInputType replaces the first, leaving plain text input masked as a
        // password.
        editText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Moves the cursor to the end; the trimmed length never exceeds the full length, so the
        // index stays in range, though any trailing spaces end up after the cursor.
        editText.setSelection(editText.getText().toString().trim().length());
        toggle.setOnCheckedChangeListener(new PasswordVisibilityListener(this, editText));
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.mine_login_btn,
              R.id.mine_login_img_clear,
              R.id.mine_login_getpsd,
              R.id.mine_login_regist,
              R.id.mine_login_psd_state})
    public void onClick(View view) {
        // The eye toggle's id is listed in @OnClick but matches no case, so clicking it only runs
        // the transition below.
        switch (view.getId()) {
            case R.id.mine_login_btn:
                login();
                break;
            case R.id.mine_login_img_clear:
                mineLoginEditNumber.setText("");
                break;
            case R.id.mine_login_getpsd:
                startActivity(new Intent(AppContext.getContext(), MineGetPsdActivity.class));
                break;
            case R.id.mine_login_regist:
                startActivity(new Intent(AppContext.getContext(), MineRegistActivity.class));
                break;
        }
        overridePendingTransition(R.anim.next_in,R.anim.next_out);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppUtils.hideKeyboard(this);
    }

    private void login() {
        String phone = mineLoginEditNumber.getText().toString().trim();
        String password = mineLoginEditPsd.getText().toString().trim();
        PhoneUtils.check(phone);
        // Only the length is checked: any eleven or more characters pass.
        if (phone.length() < 11) {
            ToastUtils.showToast("请输入正确手机号");
            return;
        }
        // A whitespace-only password trims to empty and is rejected here.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        AppUtils.hideKeyboard(this);
        // The overlay appears before the request is sent.
        SVProgressHUD.showWithStatus(this, getResources().getString(R.string.loading_nuli));
        // Only the password goes through Uri.encode, so a character such as & or a space in it is
        // escaped instead of splitting the query; the phone is inserted as typed.
        ApiUtils.get(AppContext.getContext(), "UserLoginPwd?phoneTel=" + phone + "&pwd=" + Uri.encode(password), new MineLoginCallback(this, new MineLoginResultType(MineLoginActivity.this).getType(), false));
    }
}
