/*
 * Click handler bound to one policy area item. It opens PolicyDetailActivity with that area bean
 * as an extra and plays the slide transition on the fragment's activity.
 */
package cn.gov.ak.fragment;

import android.content.Intent;
import android.view.View;

import cn.gov.ak.R;
import cn.gov.ak.activitypolicy.PolicyDetailActivity;
import cn.gov.ak.bean.PolicyHomeInfo;
import cn.gov.ak.util.AppContext;

class PolicyItemClickListener implements View.OnClickListener {

    final PolicyFragment fragment;

    final PolicyHomeInfo.Area1Bean.AreaMsgBean area;

    PolicyItemClickListener(PolicyFragment fragment, PolicyHomeInfo.Area1Bean.AreaMsgBean area){
        this.fragment = fragment;
        this.area = area;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(AppContext.getContext(), PolicyDetailActivity.class);
        // The whole bean is put as the extra, which putExtra accepts only for a Serializable or
        // Parcelable type.
        intent.putExtra("jump_home_detail_id", area);
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
        fragment.activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
