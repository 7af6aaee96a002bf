package cn.gov.ak.activityhome;

import android.view.View;

class LikeClickListener implements View.OnClickListener {
    final HomeMayorDetailWebActivity activity;

    LikeClickListener(HomeMayorDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This click calls share(); praise() is called from CollectCheckListener.
        activity.share();
    }
}
