/*
 * Message-centre screen: it supplies only its layout, and both setup hooks are left empty.
 */
package cn.gov.ak.activitymine;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;

/**
 *   The type  消息中心
 **/
public class MineMessageActivity extends BaseActivity {


    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_message;
    }

    @Override protected void initViews() {

    }

    @Override protected void initData() {

    }
}
