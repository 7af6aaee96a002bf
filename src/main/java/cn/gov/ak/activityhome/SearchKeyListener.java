package cn.gov.ak.activityhome;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

class SearchKeyListener implements View.OnKeyListener {

    private final HomeSearchResultActivity activity;

    SearchKeyListener(HomeSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the release of Enter is acted on, so one press searches once. Returning false lets
        // the view still handle every key normally.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            activity.keyword = activity.title_edittext.getText().toString().trim();
            // Input that is empty after trimming is not saved.
            if (!TextUtils.isEmpty(activity.keyword)) {
                activity.saveKeyword(activity.keyword, false);
            }
        }
        return false;
    }
}
