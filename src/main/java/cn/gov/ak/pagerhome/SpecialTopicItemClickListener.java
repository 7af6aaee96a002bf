/*
 * Opens SpecialTopicDetailActivity for a tapped topic. The topic is taken from pager.topics and
 * passed under the key jump_home_detail_id, and the pager's activity plays the next_in/next_out
 * transition.
 */
package cn.gov.ak.pagerhome;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.R;
import cn.gov.ak.activitymailbox.SpecialTopicDetailActivity;
import cn.gov.ak.bean.SpecialTopicInfo;
import cn.gov.ak.util.AppContext;

class SpecialTopicItemClickListener implements AdapterView.OnItemClickListener {
    final HomeSpecialTopicPager pager;

    SpecialTopicItemClickListener(HomeSpecialTopicPager pager) {
        this.pager = pager;
    }

    /**
     * Positions map straight onto pager.topics with no header offset.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position of 0 or more goes straight to pager.topics.get, so that list must match the
        // rows the view shows.
        if (position >= 0) {
            SpecialTopicInfo.ObjBean topic = pager.topics.get(position);
            Intent intent = new Intent(AppContext.getContext(), SpecialTopicDetailActivity.class);
            intent.putExtra("jump_home_detail_id", topic);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Started from the application context, which Android only allows because
            // FLAG_ACTIVITY_NEW_TASK is set on the intent.
            AppContext.getContext().startActivity(intent);
            // The transition must follow the launch directly to take effect.
            pager.activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
        }
    }
}
