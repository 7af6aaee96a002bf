/*
 * Gson TypeToken for ApiResult<ServerInfo[]>; it matches ServerListCallback's ServerInfo[]
 * parameter, so the parsed data arrives as an array.
 */
package cn.gov.ak.fragment;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.ServerInfo;

import com.google.gson.reflect.TypeToken;

class ServerResultTypeToken extends TypeToken<ApiResult<ServerInfo[]>>  {

    final ServerFragment fragment;

    ServerResultTypeToken(ServerFragment fragment){
        this.fragment = fragment;
    }
}
