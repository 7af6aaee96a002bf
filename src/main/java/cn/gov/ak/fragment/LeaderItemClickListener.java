/*
 * Opens LeaderDetailActivity for the tapped leader row, passing its GeneralId, and plays the slide
 * transition on the fragment's activity.
 */
package cn.gov.ak.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.R;
import cn.gov.ak.activityhome.LeaderDetailActivity;
import cn.gov.ak.bean.MayorLeaderInfo;
import cn.gov.ak.util.AppContext;

class LeaderItemClickListener implements AdapterView.OnItemClickListener {

    final LeaderFragment fragment;

    LeaderItemClickListener(LeaderFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is lowered by one before indexing leaders, so position 1 reads leaders
        // index 0. Position 0 becomes -1 and the tap does nothing.
        int pos = position - 1;
        if (pos >= 0){
            MayorLeaderInfo.AreaMsgBean item = fragment.leaders.get(pos);
            //跳转
            Intent intent = new Intent(AppContext.getContext(), LeaderDetailActivity.class);
            intent.putExtra("jump_home_detail_id", item.GeneralId);
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.getContext().startActivity(intent);
            fragment.activity .overridePendingTransition(R.anim.next_in, R.anim.next_out);
        }
    }
}
