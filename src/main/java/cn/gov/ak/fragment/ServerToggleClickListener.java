/*
 * Expands or collapses one server group. Each click flips the ServerInfo's isShow flag, refreshes
 * the adapter so the rows follow it, and rotates the row's check icon.
 */
package cn.gov.ak.fragment;

import android.view.View;

import cn.gov.ak.bean.ServerInfo;
import cn.gov.ak.util.AnimUtil;

class ServerToggleClickListener implements View.OnClickListener {

    final ServerFragment.HomeListAdapter adapter;

    final ServerInfo info;

    final ServerFragment.HomeListAdapter.ViewHolder holder;

    ServerToggleClickListener(ServerFragment.HomeListAdapter adapter, ServerInfo info, ServerFragment.HomeListAdapter.ViewHolder holder){
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        info.isShow = !info.isShow;
        adapter.notifyDataSetChanged();
        // Both angles read the flag after it has flipped: opening rotates from 0 to 90 degrees,
        // and closing from 90 to 0.
        int rotateFrom = info.isShow ? 0 : 90;
        int rotateTo = !info.isShow ? 0 : 90;
        AnimUtil.rotate(holder.server_title_check, rotateFrom, rotateTo);
    }
}
