/*
 * On the UI thread, saves the news bean as JSON under a fixed cache key and then binds it to the
 * pager.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.bean.HomeInfo;

import com.google.gson.Gson;

import cn.gov.ak.util.CacheUtils;

class HomeNewsCacheRunnable implements Runnable {
    final HomeNewsApiCallback callback;
    final HomeInfo.ObjBean bean;

    HomeNewsCacheRunnable(HomeNewsApiCallback callback, HomeInfo.ObjBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void run() {
        // The key has no per-pager part, so each save replaces the previous news cache entry.
        CacheUtils.put(new Gson().toJson(bean),
                "cache_home_pager_title");
        callback.pager.bindData(bean);
    }
}
