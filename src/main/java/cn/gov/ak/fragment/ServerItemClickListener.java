/*
 * Item-click handler for the server list, whose rows are the ServiceInfo entries of one
 * ServerInfo. The tapped position indexes that list, and the chosen ServiceInfoBean is sent to
 * ServerDetailActivity.
 */
package cn.gov.ak.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.R;
import cn.gov.ak.activitypolicy.ServerDetailActivity;
import cn.gov.ak.bean.ServerInfo;
import cn.gov.ak.util.AppContext;

class ServerItemClickListener implements AdapterView.OnItemClickListener {

    final ServerFragment.HomeListAdapter adapter;

    final ServerInfo info;

    ServerItemClickListener(ServerFragment.HomeListAdapter adapter, ServerInfo info){
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No offset is applied here, unlike the leader list: position 0 reads ServiceInfo index 0.
        ServerInfo.ServiceInfoBean item = info.ServiceInfo.get(position);

        Intent intent = new Intent(AppContext.getContext(), ServerDetailActivity.class);
        // The bean itself travels as the extra, so ServerDetailActivity receives the whole entry
        // rather than an id.
        intent.putExtra("jump_home_detail_id", item);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
        // The listener holds no fragment reference, so it reaches the host activity through the
        // adapter.
        adapter.fragment.activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
