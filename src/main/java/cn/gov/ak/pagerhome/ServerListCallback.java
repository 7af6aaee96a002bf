/*
 * Receives the service group array for the server pager, wraps it as a list and posts a
 * ServerListUpdater to show it on the UI thread. On failure it posts a ServerRefreshStopper, so
 * the swipe-refresh indicator is turned off.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.ServerInfo;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

class ServerListCallback extends ApiCallback<ServerInfo[]> {
    final HomeServerPager pager;

    ServerListCallback(HomeServerPager pager, Type type, boolean flag) {
        super(type, flag);
        this.pager = pager;
    }

    @Override
    public void onSuccess(int code, String msg, ServerInfo[] bean) {
        loadServers(code, msg, bean);
    }

    public void loadServers(int code, String msg, ServerInfo[] bean) {
        // A null array returns here without posting anything, including the refresh stopper; only
        // onFail posts that.
        if (bean == null) return;
        // Arrays.asList wraps the array without copying it, so the list has a fixed size.
        final List<ServerInfo> servers = Arrays.asList(bean);
        pager.activity.runOnUiThread(new ServerListUpdater(this, servers));
    }

    @Override
    public void onFail(int errorNo, String strMsg) {
        pager.activity.runOnUiThread(new ServerRefreshStopper(this));
    }
}
