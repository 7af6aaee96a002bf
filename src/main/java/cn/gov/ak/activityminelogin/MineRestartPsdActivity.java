/*
 * Final step of password recovery: initData reads the phone and code from the Intent that
 * MineGetPsdActivity builds, the user types the new password twice, and resetPassword validates it
 * and sends a GetPassword GET with a RestartPsdCallback. initViews masks both fields and attaches
 * a RestartPsdPasswordToggleListener to each eye toggle. onClick dispatches the submit and help
 * ids and applies the slide transition after either one.
 */
package cn.gov.ak.activityminelogin;

import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;
import cn.gov.ak.activitymine.MineHelpActivity;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.AppUtils;
import cn.gov.ak.util.ToastUtils;

/**
 * @des 重新设置密码
 */
public class MineRestartPsdActivity extends BaseActivity {

    @Bind(R.id.mine_login_edit_psd_one)     EditText mineLoginEditPsdOne;
    @Bind(R.id.mine_login_edit_psd_two)     EditText mineLoginEditPsdTwo;
    @Bind(R.id.mine_login_psd_eye_one)      CheckBox mineLoginPsdEyeOne;
    @Bind(R.id.mine_login_psd_eye_two)      CheckBox mineLoginPsdEyeTwo;

    /**
     * Filled from the extras keyed "phone" and "code"; each is null if the activity was opened
     * without it.
     */
    private String phone;
    private String code;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_restart_psd;
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppUtils.hideKeyboard(this);
    }

    @Override
    protected void initViews() {
        setupPsdToggle(mineLoginPsdEyeOne, mineLoginEditPsdOne);
        setupPsdToggle(mineLoginPsdEyeTwo, mineLoginEditPsdTwo);
    }

    private void setupPsdToggle(CheckBox toggle, EditText editText) {
        editText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // The second setInputType replaces the first, leaving masked text input.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        toggle.setOnCheckedChangeListener(new RestartPsdPasswordToggleListener(this, editText));
        // The cursor index is the trimmed length, which is always within range of the full text.
        editText.setSelection(editText.getText().toString().trim().length());
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
    }

    @OnClick({R.id.mine_login_btn,
            R.id.mine_login_quest})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_login_btn:
                resetPassword();
                break;
            case R.id.mine_login_quest:
                startActivity(new Intent(AppContext.getContext(), MineHelpActivity.class));
                break;
        }
        overridePendingTransition(R.anim.next_in,R.anim.next_out);
    }

    private void resetPassword() {
        String psdOne = mineLoginEditPsdOne.getText().toString().trim();
        String psdTwo = mineLoginEditPsdTwo.getText().toString().trim();

        // Without both extras the method returns silently, with no toast.
        if (phone == null || code == null) {
            return;
        }
        // These are the same rules as registration: at least six trimmed characters, then a
        // non-empty confirmation, then equality, each failing with its own toast.
        if (psdOne.length() < 6) {
            ToastUtils.showToast("请输入6位以上密码");
            return;
        }
        if (psdTwo.length() == 0) {
            ToastUtils.showToast("请再次确认密码");
            return;
        }
        if (!psdOne.equals(psdTwo)) {
            ToastUtils.showToast("两次输入密码不同");
            return;
        }

        // Only the new password is escaped with Uri.encode; the phone and code are inserted as
        // they were received.
        ApiUtils.get(AppContext.getContext(), "GetPassword?phoneTel=" + phone + "&code=" + code + "&newpwd=" + Uri.encode(psdTwo), new RestartPsdCallback(this, new RestartPsdType(this).getType(), false));
    }
}
