/*
 * Captures ApiResult<ServerInfo[]> as a full generic Type so the server response parses into an
 * array wrapper.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.ServerInfo;

import com.google.gson.reflect.TypeToken;

class HomeServerArrayTypeToken extends TypeToken<ApiResult<ServerInfo[]>> {
    final HomeServerPager pager;

    HomeServerArrayTypeToken(HomeServerPager pager) {
        this.pager = pager;
    }
}
