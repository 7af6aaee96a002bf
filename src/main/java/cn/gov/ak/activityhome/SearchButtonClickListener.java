package cn.gov.ak.activityhome;

import android.view.View;

import cn.gov.ak.util.CacheUtils;

class SearchButtonClickListener implements View.OnClickListener {
    private final HomeSearchResultActivity activity;

    SearchButtonClickListener(HomeSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empties the cached search history, then reloads so the list matches the cache.
        CacheUtils.put("", "cache_search_news_history");
        activity.loadHistory();
    }
}
