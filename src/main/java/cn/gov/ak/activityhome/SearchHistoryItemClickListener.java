/*
 * Handles a tap on a search-history row by copying the keyword at that position into the
 * activity's shared keyword field and search box, then passing it to saveKeyword with true.
 */
package cn.gov.ak.activityhome;

import android.view.View;
import android.widget.AdapterView;

class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {
    private final HomeSearchResultActivity activity;

    SearchHistoryItemClickListener(HomeSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.keyword = activity.historyList.get(position);
        activity.title_edittext.setText(activity.keyword);
        activity.saveKeyword(activity.keyword, true);
        // Moves the cursor to the end of the trimmed text.
        activity.title_edittext.setSelection(activity.title_edittext.getText().toString().trim().length());
    }
}
