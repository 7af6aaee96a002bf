/*
 * Click handler that finishes the given BaseActivity and plays the pre_in/pre_out exit animation;
 * BaseActivity.backButton attaches it to the backId view.
 */
package cn.gov.ak.activity;

import android.view.View;

import cn.gov.ak.R;

class BackClickListener implements View.OnClickListener {

    final BaseActivity activity;

    BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

}
