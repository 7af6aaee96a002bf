/*
 * Captures List<ServerInfo> as a full generic Type, so Gson can build a typed list from a JSON
 * array.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.bean.ServerInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class HomeServerListTypeToken extends TypeToken<List<ServerInfo>> {
    final HomeServerPager pager;

    HomeServerListTypeToken(HomeServerPager pager) {
        this.pager = pager;
    }
}
