/*
 * Screen that loads the home index page once, when its data is set up: initData calls
 * loadIndexPage, which requests GetIndexPage through ApiUtils.get with a ReadCallback that is
 * given the type from ReadResultTypeToken.
 */
package cn.gov.ak.activitymine;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.util.AppContext;

public class MineReadActivity extends BaseActivity {


    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_read;
    }

    @Override protected void initViews() {

    }


    @Override protected void initData() {
         loadIndexPage();
    }



    // ==========================================================
    // 请求首页数据
    // ==========================================================
    private void loadIndexPage() {
        ApiUtils.get(AppContext.getContext(), "GetIndexPage", new ReadCallback(this,
                new ReadResultTypeToken(this).getType(),false));
    }
}
