/*
 * Delete button handler for one search history row. It removes the entry at the captured position
 * from the activity's historyList, saves the list through saveHistory, then tells the adapter to
 * redraw.
 */
package cn.gov.ak.activityhome;

import android.view.View;

class RemoveItemClickListener implements View.OnClickListener {
    final HomeSearchResultActivity.SearchHistoryAdapter adapter;
    final int position;

    RemoveItemClickListener(HomeSearchResultActivity.SearchHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.historyList.remove(position);
        adapter.activity.saveHistory();
        adapter.notifyDataSetChanged();
    }
}
