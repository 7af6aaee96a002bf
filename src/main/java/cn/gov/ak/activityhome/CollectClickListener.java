/*
 * Reacts to taps on the detail page's collect toggle. With userId 0 it opens MineLoginActivity,
 * shows a login prompt and forces mineCollect back to unchecked. Otherwise the toggle's current
 * checked state decides between addCollection and cancelCollection.
 */
package cn.gov.ak.activityhome;

import android.content.Intent;
import android.view.View;

import cn.gov.ak.activityminelogin.MineLoginActivity;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.ToastUtils;

class CollectClickListener implements View.OnClickListener {
    final HomeMayorDetailWebActivity activity;

    CollectClickListener(HomeMayorDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A userId of 0 is treated as not logged in.
        if (activity.userId == 0) {
            Intent intent = new Intent(AppContext.getContext(), MineLoginActivity.class);
            activity.startActivity(intent);
            ToastUtils.showToast("请先登录");
            activity.mineCollect.setChecked(false);
        } else {
            if (activity.mineCollect.isChecked()) {
                activity.addCollection();
            } else {
                activity.cancelCollection();
            }
        }
    }
}
