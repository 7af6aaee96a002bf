/*
 * Runs on the UI thread after a successful home response. It serialises the info back to JSON
 * under the key that loadCachedHome reads, then rebuilds the tabs through deliverData.
 */
package cn.gov.ak.fragment;

import cn.gov.ak.bean.HomeInfo;

import com.google.gson.Gson;

import cn.gov.ak.util.CacheUtils;

class HomeUiTask implements Runnable{

    final HomeCallback outer;
    final HomeInfo.ObjBean info;

    HomeUiTask(HomeCallback outer,HomeInfo.ObjBean info){
        this.outer = outer;
        this.info = info;
    }

    @Override
    public void run() {
        String json = new Gson().toJson(info);
        CacheUtils.put(json, "cache_home_pager_title");
        HomeFragment.deliverData(outer.fragment, info);
    }
}
