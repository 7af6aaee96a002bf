/*
 * Typed ApiCallback for the server list, whose data arrives as a ServerInfo array. A non-null
 * array is wrapped as a List and posted to ServerFragment.showData through ServerListUiTask. A
 * failure posts ServerStopRefreshTask to end the pull-to-refresh spinner.
 */
package cn.gov.ak.fragment;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.ServerInfo;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

class ServerListCallback extends ApiCallback<ServerInfo[]> {

    final ServerFragment fragment;

    ServerListCallback(ServerFragment fragment,Type type,boolean flag){
        super(type,flag);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int status, String msg, ServerInfo[] data) {
        handleServerList(status,msg,data);
    }

    public void handleServerList(int status,String msg,final ServerInfo[] infos) {
        if (infos != null) {
            // Arrays.asList gives a fixed-size list backed by the array rather than a copy.
            final List<ServerInfo> list = Arrays.asList(infos);
            fragment.activity.runOnUiThread(new ServerListUiTask(this,list));
        }
    }

    @Override
    public void onFail(int errorNum, String strMsg) {
        fragment.activity.runOnUiThread(new ServerStopRefreshTask(this));
    }
}
