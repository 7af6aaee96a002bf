/*
 * Click handler for the home search box: it opens HomeSearchResultActivity from the fragment and
 * plays the next_in/next_out slide.
 */
package cn.gov.ak.fragment;

import android.content.Intent;
import android.view.View;

import cn.gov.ak.R;
import cn.gov.ak.activityhome.HomeSearchResultActivity;
import cn.gov.ak.util.AppContext;

class HomeSearchClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    HomeSearchClickListener(HomeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //打开搜索界面
        Intent intentSearch = new Intent(AppContext.getContext(), HomeSearchResultActivity.class);
        // No NEW_TASK flag here; the start goes through the fragment.
        fragment.startActivity(intentSearch);
        // Called right after startActivity, because overridePendingTransition applies to the
        // transition just requested.
        fragment.activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
