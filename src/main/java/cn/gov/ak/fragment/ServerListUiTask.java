/*
 * Runnable posted by ServerListCallback that passes the server list to ServerFragment.showData on
 * the UI thread.
 */
package cn.gov.ak.fragment;

import java.util.List;

class ServerListUiTask implements Runnable {

    final ServerListCallback outer;

    final List list;

    ServerListUiTask(ServerListCallback outer,List list){
        this.outer = outer;
        this.list = list;
    }

    @Override
    public void run() {
        outer.fragment.showData(list);
    }
}
