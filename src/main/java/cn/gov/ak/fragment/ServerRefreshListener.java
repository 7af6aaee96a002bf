/*
 * SwipeRefreshLayout listener for the server screen: each pull gesture calls
 * ServerFragment.requestServers again.
 */
package cn.gov.ak.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class ServerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ServerFragment fragment;

    ServerRefreshListener(ServerFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.requestServers();
    }
}
