/*
 * Gson TypeToken capturing List<ServerInfo>, so its getType() yields a generic type that Gson can
 * parse a server list into.
 */
package cn.gov.ak.fragment;

import cn.gov.ak.bean.ServerInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ServerListTypeToken extends TypeToken<List<ServerInfo>> {

    final ServerFragment fragment;

    ServerListTypeToken(ServerFragment fragment){
        this.fragment = fragment;
    }
}
