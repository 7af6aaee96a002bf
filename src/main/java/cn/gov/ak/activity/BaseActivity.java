/*
 * Common base for the app's screens. onCreate drops the title bar, inflates the layout from
 * getLayoutResId, locks portrait and binds views through ButterKnife. It then wires the back view
 * and calls initViews and then initData, before registering the activity in ActivityStack. The
 * lifecycle hooks report page start, page end and session time to Umeng analytics, and onPause
 * dismisses any progress HUD still on screen.
 */
package cn.gov.ak.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.gov.ak.R;
import cn.gov.ak.util.ActivityStack;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.AppUtils;
import cn.gov.ak.progress.SVProgressHUD;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public abstract class BaseActivity extends FragmentActivity {

    private ActivityStack activityStack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutResId());
        AppUtils.setStatusBarTransparent(this);
        MobclickAgent.setDebugMode(true);
        PushAgent.getInstance(AppContext.getContext()).onAppStart();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        // Binding has to come before initViews and initData so that subclasses find their @Bind
        // fields already filled when they use them.
        ButterKnife.bind(this);
        backButton();
        initViews();
        initData();
        // Registered last, so an exception earlier in onCreate leaves activityStack null; onDestroy
        // checks for that.
        activityStack = ActivityStack.getInstance();
        activityStack.addActivity(this);
    }

    /*****
     * 设置屏幕不随手机的文字大小设置而改变
     **/
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Each call builds a fresh default Configuration, with font scale 1.0, and applies it to
        // the Resources before returning them.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart(this + ""); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this + "");
        MobclickAgent.onPause(this);
        if (SVProgressHUD.isShowing(this)) {
            SVProgressHUD.dismiss(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activityStack != null) {
            activityStack.removeActivity(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    /**
     * Attaches the finishing listener only when the layout has a view with id backId and that view
     * is a LinearLayout; other layouts are left alone.
     */
    public void backButton() {
        View backButton = findViewById(R.id.backId);
        if (backButton != null && backButton instanceof LinearLayout) {
            backButton.setOnClickListener(new BackClickListener(this));
        }
    }

    public abstract int getLayoutResId();

    protected abstract void initViews();

    protected abstract void initData();

}
