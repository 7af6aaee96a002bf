/*
 * Click handler for the service sub-list of one ServerInfo group. The tapped position picks an
 * entry from info.ServiceInfo, which is sent to ServerDetailActivity under the key
 * jump_home_detail_id. The adapter's pager activity then plays the next_in/next_out transition.
 */
package cn.gov.ak.pagerhome;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.R;
import cn.gov.ak.activitypolicy.ServerDetailActivity;
import cn.gov.ak.bean.ServerInfo;
import cn.gov.ak.util.AppContext;

class ServerItemClickListener implements AdapterView.OnItemClickListener {
    final HomeServerPager.HomeListAdapter adapter;
    /**
     * Fixed at construction, so this listener resolves positions only against this group's
     * ServiceInfo list.
     */
    final ServerInfo info;

    ServerItemClickListener(HomeServerPager.HomeListAdapter adapter, ServerInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes info.ServiceInfo directly, so the inner list must have no header rows.
        ServerInfo.ServiceInfoBean service = info.ServiceInfo.get(position);
        Intent intent = new Intent(AppContext.getContext(), ServerDetailActivity.class);
        intent.putExtra("jump_home_detail_id", service);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Started from the application context, which Android only allows because
        // FLAG_ACTIVITY_NEW_TASK is set on the intent.
        AppContext.getContext().startActivity(intent);
        // The transition is applied to the pager's activity right after the launch, since it has
        // no effect if called later.
        adapter.pager.activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
