/*
 * Final screen of the password-reset flow, offering a route to the login screen or to the home
 * screen. Both buttons then close this screen with the next_in/next_out transition.
 */
package cn.gov.ak.activityminelogin;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;
import cn.gov.ak.util.ActivityStack;
import cn.gov.ak.util.AppContext;

public class MineRestartPsdSuccessActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_restart_success;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.mine_login_btn, R.id.mine_restart_success_go_home})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_login_btn:
                //重置密码成功，前往登录界面
                Intent intent = new Intent(AppContext.getContext(), MineLoginActivity.class);
                startActivity(intent);
                // The login, find-password and reset-password classes are handed to ActivityStack
                // to finish only after the new login screen was requested above, since
                // startActivity just queues that launch.
                ActivityStack stack = ActivityStack.getInstance();
                stack.finishActivityOfClass(MineLoginActivity.class);
                stack.finishActivityOfClass(MineGetPsdActivity.class);
                stack.finishActivityOfClass(MineRestartPsdActivity.class);
                break;
            case R.id.mine_restart_success_go_home:
                //重置密码成功，前往首页
                ActivityStack.getInstance().startMainActivity(AppContext.getContext());
                break;
        }

        // This runs for either button, after its branch.
        finish();
        overridePendingTransition(R.anim.next_in,R.anim.next_out);
    }
}
