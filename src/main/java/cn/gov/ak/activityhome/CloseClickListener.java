/*
 * Click handler that passes the search activity to AppUtils.hideKeyboard and then finishes it. The
 * keyboard call comes first, while the activity is still open.
 */
package cn.gov.ak.activityhome;

import android.view.View;

import cn.gov.ak.util.AppUtils;

class CloseClickListener implements View.OnClickListener {
    final HomeSearchResultActivity activity;

    CloseClickListener(HomeSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.hideKeyboard(activity);
        activity.finish();
    }
}
