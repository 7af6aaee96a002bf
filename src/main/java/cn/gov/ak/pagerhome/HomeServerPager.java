/*
 * Shows a list of service categories, each with a title row and a grid of its services, inside a
 * swipe-to-refresh layout. initData sets up the spinner and calls loadCache. loadCache shows any
 * cached categories and then always requests GetServicePage. showList takes each result, stops the
 * spinner, caches the list and sets a new adapter. Each row builds its own grid adapter on every
 * getView, and the item's isShow flag decides whether that grid is visible.
 */
package cn.gov.ak.pagerhome;

import android.app.Activity;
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
import cn.gov.ak.adapter.BaseListAdapter;
import cn.gov.ak.adapter.BaseItemListAdapter;
import cn.gov.ak.adapter.ViewHolder;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.base.BasePager;
import cn.gov.ak.bean.ServerInfo;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.CacheUtils;
import cn.gov.ak.util.ImageLoader;
import cn.gov.ak.view.HomeGridView;
import cn.gov.ak.view.HomeListView;
import cn.gov.ak.view.VerticalSwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.List;

public class HomeServerPager extends BasePager {
    /**
     * Appended to the same prefix that HomeOtherPager uses with its nodeId, which gives the key
     * cache_home_pager_mayorserver_data.
     */
    private String cacheKey = "server_data";
    Activity activity;

    public HomeServerPager(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public View initView() {
        View view = AppContext.inflateView(R.layout.pager_home_server);
        // These two fields have no @Bind, so they are looked up by hand. initData needs them set
        // before it runs.
        listView = (HomeListView) view.findViewById(R.id.home_detail_lv);
        swipeRefresh = (VerticalSwipeRefreshLayout) view.findViewById(R.id.resh);
        ButterKnife.bind(this, view);
        return view;
    }

    HomeListView listView;
    VerticalSwipeRefreshLayout swipeRefresh;

    @Override
    public void initData(String nodeId) {
        // The refresh spinner cycles through these four colors.
        swipeRefresh.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE);
        swipeRefresh.setOnRefreshListener(new HomeServerRefreshListener(this));
        loadCache();
    }

    private void loadCache() {
        try {
            String json = CacheUtils.get("cache_home_pager_mayor" + cacheKey);
            if (null != json) {
                Gson gson = new Gson();
                List<ServerInfo> data = gson.fromJson(json, new HomeServerListTypeToken(this).getType());
                if (null != data && 0 != data.size()) {
                    // Cached data goes through showList, which also writes it back to the cache
                    // and sets a new adapter.
                    showList(data);
                }
                // A fresh request follows whether or not cached rows were shown.
                loadFromNetwork();
            } else {
                loadFromNetwork();
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadFromNetwork();
        }
    }

    final void loadFromNetwork() {
        // The response is parsed as the array type from HomeServerArrayTypeToken and given to a
        // callback that holds this pager.
        ApiUtils.get(AppContext.getContext(), "GetServicePage", new ServerListCallback(this, new HomeServerArrayTypeToken(this).getType(), false));
    }

    void showList(List<ServerInfo> data) {
        // Stops the spinner only if a pull started it. Calls fed from the cache leave it
        // untouched.
        if (null != swipeRefresh && swipeRefresh.isRefreshing())
            this.swipeRefresh.setRefreshing(false);
        Gson gson = new Gson();
        CacheUtils.put(gson.toJson(data), "cache_home_pager_mayor" + cacheKey);
        // Each result gets a new adapter instead of an update to the old one. The adapter keeps
        // the list object it was given.
        HomeListAdapter adapter = new HomeListAdapter(data);
        listView.setAdapter(adapter);
    }

    /**
     * 内部类，服务adapter
     */
    public class HomeListAdapter extends BaseItemListAdapter<ServerInfo> {
        private List<ServerInfo> items;
        final HomeServerPager pager = HomeServerPager.this;

        protected HomeListAdapter(List<ServerInfo> items) {
            super(items);
            this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(AppContext.getContext(), R.layout.item_pager_server, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Positions map one to one onto items, since there is no header row here.
            ServerInfo serviceInfo = items.get(position);
            if (null != serviceInfo.DefaultPicurl && !TextUtils.isEmpty(serviceInfo.DefaultPicurl)) {
                ImageLoader.display(serviceInfo.DefaultPicurl, R.mipmap.server_image, holder.serverTitleImage);
            } else {
                // A null URL cancels the row's earlier load and shows the placeholder.
                ImageLoader.display(null, R.mipmap.server_image, holder.serverTitleImage);
            }
            holder.serverTitleDes.setText(serviceInfo.ParentText == null ? "" : serviceInfo.ParentText);
            // A new grid adapter is built on every getView for this row's ServiceInfo list.
            ServiceGridAdapter gridAdapter = new ServiceGridAdapter(AppContext.getContext(), serviceInfo.ServiceInfo, R.layout.item_pager_server_gv);
            holder.serverGv.setAdapter(gridAdapter);
            // The listener is created on each bind with this row's ServerInfo and holder, so a
            // recycled view never keeps an older row's data.
            holder.serverTitleRl.setOnClickListener(new ServerTitleClickListener(this, serviceInfo, holder));
            // The visibility state lives on the item, so it survives row recycling.
            if (serviceInfo.isShow) {
                holder.serverGv.setVisibility(View.VISIBLE);
            } else {
                holder.serverGv.setVisibility(View.GONE);
            }
            holder.serverGv.setOnItemClickListener(new ServerItemClickListener(this, serviceInfo));
            return convertView;
        }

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
     * Grid adapter over one category's ServiceInfoBean list, showing each entry's NodeName or
     * empty text.
     */
    private class ServiceGridAdapter extends BaseListAdapter {
        public ServiceGridAdapter(Context context, List<ServerInfo.ServiceInfoBean> items, int itemLayoutId) {
            super(context, items, itemLayoutId);
        }

        public void bindItem(ViewHolder holder, ServerInfo.ServiceInfoBean item) {
            holder.setText(R.id.item_server_text, item.NodeName == null ? "" : item.NodeName);
        }

        @Override
        public void convert(ViewHolder holder, Object item) {
            // convert receives an untyped item. The cast relies on the list holding
            // ServiceInfoBean entries, as the constructor's parameter type requires.
            bindItem(holder, (ServerInfo.ServiceInfoBean) item);
        }

    }
}
