/*
 * Click handler that first clears the cached search history through CacheUtils and then calls
 * loadHistory on HomeSearchResultActivity. The order matters so that the reload reads the emptied
 * cache.
 */
package cn.gov.ak.activityhome;

import android.view.View;

import cn.gov.ak.util.CacheUtils;

class ClearHistoryClickListener implements View.OnClickListener {
    private final HomeSearchResultActivity activity;

    ClearHistoryClickListener(HomeSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empties the cached search history, then reloads so the list matches the cache.
        CacheUtils.put("", "cache_search_news_history");
        activity.loadHistory();
    }
}
