/*
 * Runs on the UI thread with a fresh leader record. It serialises the record to JSON and passes it
 * to CacheUtils.put with the key string loadData reads, then renders the record with
 * showMayorInfo.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.bean.HomeMayorInfo;
import cn.gov.ak.util.CacheUtils;

import com.google.gson.Gson;

class MayorInfoUpdater implements Runnable {
    final MayorInfoCallback callback;
    final HomeMayorInfo info;

    MayorInfoUpdater(MayorInfoCallback callback, HomeMayorInfo info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void run() {
        //生成缓存
        Gson gson = new Gson();
        String json = gson.toJson(info);
        // Caching comes before rendering, so a record is saved even if rendering it then throws.
        CacheUtils.put(json, "cache_home_pager_mayor" + callback.activity.jumpHomeId);

        callback.activity.showMayorInfo(info);
    }
}
