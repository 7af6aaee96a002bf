/*
 * Static about-us screen: it only supplies its layout resource, and its setup hooks and onPause
 * add nothing beyond BaseActivity.
 */
package cn.gov.ak.activitymine;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;

/**
 *   The type   关于我们
 **/
public class MineAboutOusActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_about_us;
    }

    @Override protected void initViews() {

    }

    @Override protected void initData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
