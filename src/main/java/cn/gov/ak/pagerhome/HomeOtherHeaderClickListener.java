/*
 * Click listener for a header in HomeOtherPager's list adapter; it opens HomeNewsDetailWebActivity
 * with a slide animation.
 */
package cn.gov.ak.pagerhome;

import android.content.Intent;
import android.view.View;

import cn.gov.ak.R;
import cn.gov.ak.activityhome.HomeNewsDetailWebActivity;
import cn.gov.ak.util.AppContext;

/**
 * Opens the news detail web screen for a tap on the bound view.
 */
class HomeOtherHeaderClickListener implements View.OnClickListener {
    /**
     * Only used to reach adapter.pager.activity, the activity that starts the screen.
     */
    final HomeOtherPager.HomeListAdapter adapter;

    HomeOtherHeaderClickListener(HomeOtherPager.HomeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The intent carries no extras, so every tap opens the same screen.
        Intent intent = new Intent(AppContext.getContext(), HomeNewsDetailWebActivity.class);
        // Unlike the HomeGongGaoPager header, this start sets FLAG_ACTIVITY_NEW_TASK even though
        // an activity starts it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.pager.activity.startActivity(intent);
        // overridePendingTransition takes effect only when called right after startActivity, which
        // applies next_in and next_out.
        adapter.pager.activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
