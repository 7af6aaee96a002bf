/*
 * Screen that only shows the activity_mine_wchat layout; initViews and initData do nothing.
 */
package cn.gov.ak.activitymine;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;

public class MineWchatActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_wchat;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }
}
