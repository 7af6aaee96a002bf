/*
 * Opens the detail screen for a tapped search result by looking the item up in the activity's
 * results list and passing its GeneralId to NavigationHelper.
 */
package cn.gov.ak.activityhome;

import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.bean.CollectInfo;
import cn.gov.ak.util.NavigationHelper;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {

    private final HomeSearchResultActivity activity;

    SearchResultItemClickListener(HomeSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions run one ahead of results: position 0 maps to -1 and is ignored, while
        // position 3 opens results.get(2).
        int index = position - 1;
        if (index >= 0) {
            CollectInfo.ObjBean item = activity.results.get(index);
            NavigationHelper.openDetail(activity, item.GeneralId);
        }
    }
}
