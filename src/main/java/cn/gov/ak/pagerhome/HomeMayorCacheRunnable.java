/*
 * Runs on the UI thread after a mayor load: stores the info as JSON under a key that includes the
 * pager's leaderId, then binds it to the pager.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.bean.HomeMayorInfo;

import com.google.gson.Gson;

import cn.gov.ak.util.CacheUtils;

class HomeMayorCacheRunnable implements Runnable {
    final HomeMayorApiCallback callback;
    final HomeMayorInfo info;

    HomeMayorCacheRunnable(HomeMayorApiCallback callback, HomeMayorInfo info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void run() {
        // Appending leaderId gives each leader a separate cache entry.
        CacheUtils.put(new Gson().toJson(info), "cache_home_pager_mayor" + callback.pager.leaderId);
        callback.pager.bindData(info);
    }
}
