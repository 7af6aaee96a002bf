/*
 * Click handler bound to one policy entry: it opens PolicyDetailActivity with that entry as an
 * extra and plays the next_in/next_out transition on the pager's activity.
 */
package cn.gov.ak.pagerhome;

import android.content.Intent;
import android.view.View;

import cn.gov.ak.R;
import cn.gov.ak.activitypolicy.PolicyDetailActivity;
import cn.gov.ak.bean.PolicyHomeInfo;
import cn.gov.ak.util.AppContext;

class GovPolicyItemClickListener implements View.OnClickListener {
    final HomeGovPager pager;
    final PolicyHomeInfo.Area1Bean.AreaMsgBean bean;

    GovPolicyItemClickListener(HomeGovPager pager, PolicyHomeInfo.Area1Bean.AreaMsgBean bean) {
        this.pager = pager;
        // Fixed when the listener is created, so each clicked view opens the entry it was built
        // with.
        this.bean = bean;
    }

    public void onClick(View view) {
        Intent intent = new Intent(AppContext.getContext(), PolicyDetailActivity.class);
        // The detail screen reads the entry back under the key jump_home_detail_id, so both sides
        // must use the same key.
        intent.putExtra("jump_home_detail_id", bean);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Started from the application context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK set on the intent.
        AppContext.getContext().startActivity(intent);
        pager.activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
