/*
 * Expands or collapses one service group when its title is tapped. It flips info.isShow, asks the
 * adapter to redraw its rows, and rotates the title's arrow view to match.
 */
package cn.gov.ak.pagerhome;

import android.view.View;

import cn.gov.ak.bean.ServerInfo;
import cn.gov.ak.util.AnimUtil;

class ServerTitleClickListener implements View.OnClickListener {
    final HomeServerPager.HomeListAdapter adapter;
    final ServerInfo info;
    final HomeServerPager.HomeListAdapter.ViewHolder holder;

    ServerTitleClickListener(HomeServerPager.HomeListAdapter adapter, ServerInfo info, HomeServerPager.HomeListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    public void onClick(View v) {
        info.isShow = !info.isShow;
        // The flag is flipped before the redraw so the rows are rebuilt from the new state.
        adapter.notifyDataSetChanged();
        // Example: opening rotates 0 to 90, closing rotates 90 to 0, so the arrow always ends at
        // the angle for the new isShow.
        int from = info.isShow ? 0 : 90;
        int to = info.isShow ? 90 : 0;
        AnimUtil.rotate(holder.server_title_check, from, to);
    }
}
