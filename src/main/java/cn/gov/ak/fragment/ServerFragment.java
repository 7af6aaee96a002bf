/*
 * Shows the online services page: a list of service groups, where each row has an image, a title
 * and a grid of service names whose visibility follows the item's isShow flag. At start it shows
 * the cached list if one exists and always requests GetServicePage as well, and pull-to-refresh
 * requests again. showData writes the list back to the cache and installs a new HomeListAdapter,
 * which rebuilds each row's grid adapter and listeners every time the row is bound.
 */
package cn.gov.ak.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.gov.ak.R;
import cn.gov.ak.activity.MainActivity;
import cn.gov.ak.adapter.BaseListAdapter;
import cn.gov.ak.adapter.BaseItemListAdapter;
import cn.gov.ak.adapter.ViewHolder;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.bean.ServerInfo;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.CacheUtils;
import cn.gov.ak.util.ImageLoader;
import cn.gov.ak.view.HomeGridView;
import cn.gov.ak.view.HomeListView;
import cn.gov.ak.view.VerticalSwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.List;

/**
 * 在线办事界面(Fragment)
 */

public class ServerFragment extends BaseFragment {

    VerticalSwipeRefreshLayout refreshLayout;
    HomeListView listView;
    MainActivity activity;
    /**
     * Suffix of the cache key; both the read and the write use "cache_home_pager_mayor" plus this
     * value.
     */
    private String cacheKey = "server_data";

    @Override
    protected View createView() {
        activity = (MainActivity) getActivity();
        //初始化LayoutView
        View view = View.inflate(activity, R.layout.fragment_server, null);
        listView = (HomeListView) view.findViewById(R.id.home_detail_lv);
        refreshLayout = (VerticalSwipeRefreshLayout) view.findViewById(R.id.resh);
        return view;
    }

    @Override
    protected void initData() {
        refreshLayout.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE);
        refreshLayout.setOnRefreshListener(new ServerRefreshListener(this));
        loadCachedData();
    }

    /**
     * 加载缓存数据
     */
    private void loadCachedData() {
        try {
            String jsonData = CacheUtils.get("cache_home_pager_mayor" + cacheKey);
            if (jsonData != null) {
                List<ServerInfo> list = new Gson().fromJson(jsonData, new ServerListTypeToken(this).getType());
                // A null or empty cached list shows nothing and leaves the adapter unset, but the
                // request below is still made.
                if (list != null && list.size() != 0) {
                    showData(list);
                }
                // The request follows even after cached data is shown, so each start also asks the
                // server for current data.
                requestServers();
            } else {
                requestServers();
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestServers();
        }
    }


    final void requestServers() {
        ApiUtils.get(AppContext.getContext(), "GetServicePage", new ServerListCallback(this, new ServerResultTypeToken(this).getType(), false));
    }


    /*展示数据*/
    void showData(List<ServerInfo> resultList) {
        // Each call overwrites the cached list, even with an empty one, which loadCachedData then
        // skips on the next start.
        CacheUtils.put(new Gson().toJson(resultList), "cache_home_pager_mayor" + cacheKey);
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // A new adapter is built on every call rather than updating the old one, so the list
        // rebuilds all its rows.
        HomeListAdapter listAdapter = new HomeListAdapter(resultList);
        listView.setAdapter(listAdapter);
    }

    /**
     * 自定义Adapter
     */

    public class HomeListAdapter extends BaseItemListAdapter<ServerInfo> {

        /**
         * The same list given to the base adapter; getView reads each row's item from it by
         * position.
         */
        private List<ServerInfo> items;

        final ServerFragment fragment = ServerFragment.this;

        protected HomeListAdapter(List<ServerInfo> items) {
            super(items);
            this.items = items;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Holder reuse: a new row inflates item_pager_server and stores its holder in the tag,
            // while a recycled row reads it back, so the tag must always hold this ViewHolder
            // type.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = View.inflate(AppContext.getContext(), R.layout.item_pager_server, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            /*加载图片*/
            ServerInfo serverInfo = items.get(position);
            // Loads with server_image as the placeholder when a URL is present; a null URL cancels
            // the row's earlier load and shows the placeholder.
            if ((serverInfo.DefaultPicurl != null) && !TextUtils.isEmpty(serverInfo.DefaultPicurl)) {
                ImageLoader.display(serverInfo.DefaultPicurl, R.mipmap.server_image, viewHolder.serverTitleImage);
            } else {
                ImageLoader.display(null, R.mipmap.server_image, viewHolder.serverTitleImage);
            }

            /*加载标题*/
            viewHolder.serverTitleDes.setText(serverInfo.ParentText == null ? "" : serverInfo.ParentText);

            // A new grid adapter is made on every bind, including for recycled rows, so the grid
            // always shows this item's ServiceInfo entries.
            ServerGridAdapter listAdapter = new ServerGridAdapter(AppContext.getContext(), serverInfo.ServiceInfo,
                    R.layout.item_pager_server_gv);

            /*给每个item的GridView设置适配器*/
            viewHolder.serverGv.setAdapter(listAdapter);

            /*添加item中标题的点击事件*/
            viewHolder.serverTitleRl.setOnClickListener(new ServerToggleClickListener(this, serverInfo, viewHolder));

            // Visibility is set on every bind because a recycled row may still carry the previous
            // item's grid state.
            if (serverInfo.isShow) {
                viewHolder.serverGv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.serverGv.setVisibility(View.GONE);
            }

            viewHolder.serverGv.setOnItemClickListener(new ServerItemClickListener(this, serverInfo));
            return convertView;
        }


        /**
         * Holds one row's views, filled by ButterKnife in the constructor from the row view.
         */
        class ViewHolder {

            @Bind(R.id.server_title_image)
            ImageView serverTitleImage;
            @Bind(R.id.server_title_des)
            TextView serverTitleDes;
            @Bind(R.id.server_title_rl)
            RelativeLayout serverTitleRl;
            @Bind(R.id.server_gv)
            HomeGridView serverGv;
            @Bind(R.id.server_title_check)
            ImageView server_title_check;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }


    /**
     * 自定义Grid Adapter
     */
    private class ServerGridAdapter extends BaseListAdapter {

        /**
         * datas is one item's ServiceInfo list, and item_pager_server_gv is passed to
         * BaseListAdapter as the cell layout.
         */
        public ServerGridAdapter(Context context, List<ServerInfo.ServiceInfoBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, Object obj) {
            // The base adapter hands items over as Object; the cast holds because the constructor
            // only receives ServiceInfoBean lists.
            bindItem(holder, (ServerInfo.ServiceInfoBean) obj);
        }

        public void bindItem(ViewHolder viewHolder, ServerInfo.ServiceInfoBean serviceInfo) {
            // A null NodeName shows empty text, so a reused cell drops its old name.
            viewHolder.setText(R.id.item_server_text, serviceInfo.NodeName == null ? "" : serviceInfo.NodeName);
        }
    }


}
