/*
 * Password recovery screen: the user enters a phone number, asks the server for a verification
 * code, types the code, and then moves to MineRestartPsdActivity carrying the phone and code.
 * onClick dispatches by view id. requestValidateCode checks the number, disables the code button
 * and sends the GET with a GetPsdCallback that holds the activity and the phone. goToRestartPsd
 * refuses to continue until phoneNumber is non-null and the code has six characters.
 * countdownSeconds, handler and countdownTask hold countdown state shared with
 * GetPsdCountdownRunnable, and onDestroy cancels that task.
 */
package cn.gov.ak.activityminelogin;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
 * @des 找回密码
 */
public class MineGetPsdActivity extends BaseActivity {

    // 手机号输入框
    @Bind(R.id.mine_login_edit_number)             EditText mineLoginEditNumber;
    // 验证码输入框
    @Bind(R.id.mine_login_edit_sure_number)         EditText mineLoginEditSureNumber;
    // 获取验证码按钮
    @Bind(R.id.mine_login_img_getnumber)            Button mineLoginImgGetnumber;

    /**
     * Nothing in this class assigns it; while it is null, goToRestartPsd shows a toast and stops.
     */
    String phoneNumber;
    /**
     * Starting value for the countdown that countdownTask is built to run.
     */
    int countdownSeconds = 60;
    Handler handler = new Handler();
    Runnable countdownTask = new GetPsdCountdownRunnable(this);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_getpsd;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.mine_login_btn,
              R.id.mine_login_img_clear,
              R.id.mine_login_quest,
              R.id.mine_login_img_getnumber})
    public void onClick(View view) {
        // The transition after the switch runs for every handled id, including clear, which starts
        // no activity.
        switch (view.getId()) {
            case R.id.mine_login_btn:
                goToRestartPsd();
                break;
            case R.id.mine_login_img_clear:
                mineLoginEditNumber.setText("");
                break;
            case R.id.mine_login_quest:
                startActivity(new Intent(AppContext.getContext(), MineHelpActivity.class));
                break;
            case R.id.mine_login_img_getnumber:
                requestValidateCode();
                break;
        }
        overridePendingTransition(R.anim.next_in,R.anim.next_out);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppUtils.hideKeyboard(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any posted countdownTask so it cannot run after the activity is destroyed.
        handler.removeCallbacks(countdownTask);
    }

    private void goToRestartPsd() {
        String code = mineLoginEditSureNumber.getText().toString().trim();
        // The code must be exactly six characters after trimming, so " 12345 " trims to five and
        // is rejected.
        if (TextUtils.isEmpty(code) || code.length() != 6 || phoneNumber == null) {
            ToastUtils.showToast("请填写内容");
            return;
        }
        Intent intent = new Intent(AppContext.getContext(), MineRestartPsdActivity.class);
        intent.putExtra("phone", phoneNumber);
        intent.putExtra("code", code);
        startActivity(intent);
    }

    private void requestValidateCode() {
        String phone = mineLoginEditNumber.getText().toString().trim();
        // Only the length is checked: "13800000000" (11 characters) passes, "1380000" fails, and
        // longer input is accepted as well.
        if (phone.length() < 11) {
            ToastUtils.showToast("请输入正确手机号");
            return;
        }
        AppUtils.hideKeyboard(this);
        // Disabled before the request so repeated taps send nothing more; nothing in this class
        // turns it back on.
        mineLoginImgGetnumber.setEnabled(false);
        // The phone is concatenated into the query unescaped, and the same typed phone is handed
        // to the callback.
        ApiUtils.get(AppContext.getContext(), "GetValidateCode?type=getpwd&phoneTel=" + phone, new GetPsdCallback(this, new GetPsdResultType(MineGetPsdActivity.this).getType(), false, phone));
    }
}
