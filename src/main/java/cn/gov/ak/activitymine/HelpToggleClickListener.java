/*
 * Toggles a help item's expanded flag, refreshes the adapter so the row redraws, and rotates the
 * row's arrow to match the new state.
 */
package cn.gov.ak.activitymine;

import android.view.View;
import android.widget.ImageView;

import cn.gov.ak.util.AnimUtil;

class HelpToggleClickListener implements View.OnClickListener {
    final MineHelpActivity.HelpAdapter adapter;
    final MineHelpActivity.HelpItem item;
    final ImageView arrow;


    HelpToggleClickListener(MineHelpActivity.HelpAdapter adapter, MineHelpActivity.HelpItem item, ImageView arrow) {
        this.adapter = adapter;
        this.item = item;
        this.arrow = arrow;
    }

    @Override
    public void onClick(View view) {
        item.expanded = !item.expanded;
        adapter.notifyDataSetChanged();

        // Expanding rotates the arrow from 0 to 180 and collapsing rotates it from 180 back to 0,
        // so it always ends facing the other way.
        int start = item.expanded ? 0 : 180;
        int end = item.expanded ? 180 : 0;
        AnimUtil.rotate(arrow, start, end);
    }
}
