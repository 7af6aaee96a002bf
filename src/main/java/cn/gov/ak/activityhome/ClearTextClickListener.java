/*
 * Click handler that empties the search box of HomeSearchResultActivity by setting the text of its
 * title_edittext to an empty string.
 */
package cn.gov.ak.activityhome;

import android.view.View;

class ClearTextClickListener implements View.OnClickListener {
    final HomeSearchResultActivity activity;

    ClearTextClickListener(HomeSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.title_edittext.setText("");
    }
}
