/*
 * Shows the activity's delete_search view while the search box holds any text and hides it once
 * the text is empty. The before and after callbacks do nothing.
 */
package cn.gov.ak.activityhome;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {

    private final HomeSearchResultActivity activity;

    SearchTextWatcher(HomeSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Text made only of spaces still counts as non-empty, so the view stays visible.
        if (!TextUtils.isEmpty(text)) {
            activity.delete_search.setVisibility(View.VISIBLE);
        } else {
            activity.delete_search.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
