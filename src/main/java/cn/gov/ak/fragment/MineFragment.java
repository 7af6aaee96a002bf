/*
 * Shows the account page: it inflates the mine layout and, each time it resumes, shows either a
 * login entry or the user's avatar depending on whether UserCache holds a user. onClick handles
 * all thirteen ids in its annotation, starts an activity for twelve of them, and then applies the
 * next_in/next_out transition on the host MainActivity.
 */
package cn.gov.ak.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.gov.ak.R;
import cn.gov.ak.activity.MainActivity;
import cn.gov.ak.activity.WebActivity;
import cn.gov.ak.activitymine.MineAboutOusActivity;
import cn.gov.ak.activitymine.MineCollectActivity;
import cn.gov.ak.activitymine.MineHelpActivity;
import cn.gov.ak.activitymine.MineMessageActivity;
import cn.gov.ak.activitymine.MineReadActivity;
import cn.gov.ak.activitymine.MineSettingActivity;
import cn.gov.ak.activitymine.MineShareActivity;
import cn.gov.ak.activitymine.MineWchatActivity;
import cn.gov.ak.activityminelogin.MineLoginActivity;
import cn.gov.ak.activityminelogin.MineUserInfoSettingActivity;
import cn.gov.ak.bean.UserInfo;
import cn.gov.ak.login.UserCache;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.ImageUtils;

/**
 * 我的（fragment）
 */

public class MineFragment extends BaseFragment {

    @Bind(R.id.mine_login_user_btn)
    ImageView mineLoginUserBtn;
    @Bind(R.id.mine_login)
    LinearLayout mineLogin;

    /**
     * Host activity, set in createView; onResume passes it to the image loader and onClick uses it
     * for the transition.
     */
    private MainActivity activity;

    @Override
    protected View createView() {
        // The cast assumes the host is a MainActivity; any other host throws ClassCastException
        // here.
        activity = (MainActivity) getActivity();
        //初始化View
        View view = View.inflate(activity, R.layout.fragment_mine, null);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initData() {
    }


    /*重写onResume方法*/
    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so coming back from the login or profile screens updates which
        // entry is visible.
        UserInfo.ObjBean.AreaMsgBean user = UserCache.getUser();
        if (user != null) {
            // The avatar button and the login entry are shown one at a time: one is VISIBLE and
            // the other GONE.
            mineLoginUserBtn.setVisibility(View.VISIBLE);
            mineLogin.setVisibility(View.GONE);
            // The avatar is loaded only for a non-empty UserFace; otherwise the ImageView keeps
            // whatever it showed before.
            if (user.UserFace != null && !TextUtils.isEmpty(user.UserFace)) {
                ImageUtils.loadImage(activity, mineLoginUserBtn, user.UserFace);
            }
        } else {
            mineLoginUserBtn.setVisibility(View.GONE);
            mineLogin.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.mine_scans, R.id.mine_messages, R.id.mine_collect, R.id.mine_login, R.id.mine_login_user_btn,
            R.id.mine_my_setting, R.id.mine_my_read, R.id.mine_my_share, R.id.mine_my_help, R.id.mine_my_about,
            R.id.mine_net, R.id.mine_sina, R.id.mine_wchat})
    public void onClick(View view) {
        // Each case builds its Intent from AppContext.getContext() rather than the host activity
        // and starts it through the fragment's startActivity.
        Intent intent = null;
        switch (view.getId()) {
            // Scan starts nothing, but the transition after the switch still runs.
            case R.id.mine_scans://扫一扫
                break;
            case R.id.mine_messages://消息
                intent = new Intent(AppContext.getContext(), MineMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_collect://收藏
                intent = new Intent(AppContext.getContext(), MineCollectActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_login_user_btn://设置
                intent = new Intent(AppContext.getContext(), MineUserInfoSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_login://登录
                intent = new Intent(AppContext.getContext(), MineLoginActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_my_setting://设置
                intent = new Intent(AppContext.getContext(), MineSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_my_read://阅读
                intent = new Intent(AppContext.getContext(), MineReadActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_my_share://分享
                intent = new Intent(AppContext.getContext(), MineShareActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_my_help://帮助
                intent = new Intent(AppContext.getContext(), MineHelpActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_my_about://关于我们
                intent = new Intent(AppContext.getContext(), MineAboutOusActivity.class);
                startActivity(intent);
                break;


            // Both ids fall through to the same case, which passes a fixed page address to
            // WebActivity under the jump_web_url extra.
            case R.id.mine_sina://跳转Web
            case R.id.mine_net://跳转Web
                intent = new Intent(AppContext.getContext(), WebActivity.class);
                intent.putExtra("jump_web_url", "http://www.portal.example/Default.html");
                startActivity(intent);
                break;
            case R.id.mine_wchat:
                intent = new Intent(AppContext.getContext(), MineWchatActivity.class);
                startActivity(intent);
                break;
        }
        // Runs after every case, including mine_scans and any unmatched id, so the animation is
        // applied even when no activity was started.
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


}
