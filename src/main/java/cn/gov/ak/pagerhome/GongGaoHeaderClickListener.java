/*
 * Click listener for a header in HomeGongGaoPager's list adapter; it opens
 * HomeNewsDetailWebActivity with a slide animation.
 */
package cn.gov.ak.pagerhome;

import android.content.Intent;
import android.view.View;

import cn.gov.ak.R;
import cn.gov.ak.activityhome.HomeNewsDetailWebActivity;
import cn.gov.ak.util.AppContext;

class GongGaoHeaderClickListener implements View.OnClickListener {
    /**
     * The starting activity is reached through adapter.pager.activity, so the adapter must hold
     * its pager.
     */
    final HomeGongGaoPager.HomeListAdapter adapter;

    GongGaoHeaderClickListener(HomeGongGaoPager.HomeListAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View view) {
        // No extras are set, so every click opens the same web detail screen.
        Intent intent = new Intent(AppContext.getContext(), HomeNewsDetailWebActivity.class);
        // The pager's activity starts the screen, so it opens in that activity's task and needs no
        // new task flag.
        adapter.pager.activity.startActivity(intent);
        // Called right after startActivity on the same activity so the slide transition applies.
        adapter.pager.activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
