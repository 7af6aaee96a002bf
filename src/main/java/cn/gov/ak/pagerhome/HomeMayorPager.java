/*
 * Shows a leader profile header and two lists of article items on a home page, filled first from a
 * local cache and then from the network. initView inflates the layout and binds the fields, and
 * must run before initData, which uses them to set up pull-to-refresh and the title-row click,
 * then calls loadCachedData. That method binds any cached JSON and in every case calls
 * requestData. bindData stops the refresh spinner, gives each list a fresh adapter through
 * bindListView and fills the header from Area1, keeping that entry in areaMsg.
 */
package cn.gov.ak.pagerhome;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.gov.ak.R;
import cn.gov.ak.adapter.BaseListAdapter;
import cn.gov.ak.adapter.ViewHolder;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.base.BasePager;
import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.bean.HomeMayorInfo;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.CacheUtils;
import cn.gov.ak.util.DateUtils;
import cn.gov.ak.util.ImageLoader;
import cn.gov.ak.view.HomeListView;
import cn.gov.ak.view.VerticalSwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.List;

public class HomeMayorPager extends BasePager {

    @Bind(R.id.resh)
    VerticalSwipeRefreshLayout resh;
    @Bind(R.id.pager_mayor_icon)
    ImageView pagerMayorIcon;
    @Bind(R.id.pager_mayor_name)
    TextView pagerMayorName;
    @Bind(R.id.pager_mayor_work)
    TextView pager_mayor_work;
    @Bind(R.id.pager_mayor_content)
    TextView pagerMayorContent;
    @Bind(R.id.item_lv_mayor_title_ll)
    LinearLayout itemLvMayorTitleLl;
    @Bind(R.id.home_country_lv)
    HomeListView homeCountryLv;
    @Bind(R.id.home_branch_lv)
    HomeListView homeBranchLv;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Appended to the cache key, giving "cache_home_pager_mayor59104"; the request path in
     * requestData carries the same id as literal text.
     */
    String leaderId = "59104";
    Activity activity;
    /**
     * The leader entry from the latest bindData; null until data is bound or when Area1 carries
     * none.
     */
    HomeMayorInfo.Area1Bean.AreaMsgBean areaMsg;

    public HomeMayorPager(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public View initView() {
        View view = AppContext.inflateView(R.layout.pager_home_mayor);
        // Fills the @Bind fields through the generated HomeMayorPager$$ViewBinder.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(String string) {
        resh.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE);
        resh.setOnRefreshListener(new MayorRefreshListener(this));
        scrollView.smoothScrollTo(0, 5);
        // The lists sit inside the ScrollView; making them unfocusable keeps them from taking
        // focus.
        homeBranchLv.setFocusable(false);
        homeCountryLv.setFocusable(false);
        itemLvMayorTitleLl.setOnClickListener(new HomeMayorClickListener(this));
        // Runs last, after the refresh and click listeners exist.
        loadCachedData();
    }


    private void loadCachedData() {
        String cacheData = null;
        try {
            // A null result means nothing is cached, and only the network request follows. A Gson
            // parse error or a failure inside bindData is caught and printed, and the request
            // still runs.
            cacheData = CacheUtils.get("cache_home_pager_mayor" + leaderId);
            if (cacheData != null) {
                HomeMayorInfo homeMayorInfo = new Gson().fromJson(cacheData, HomeMayorInfo.class);
                bindData(homeMayorInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The one request, on every path out of the try, so a cached page is still followed by a
        // request whose result replaces it.
        requestData();
    }

    /**
     * Called again on each bindData, so every refresh replaces the list's adapter and its item
     * click listener with new ones over the new items.
     */
    private void bindListView(List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> items, ListView listView) {
        LeaderItemAdapter leaderAdapter = new LeaderItemAdapter(AppContext.getContext(), items, R.layout.item_lv_home_imge_left);
        listView.setAdapter(leaderAdapter);
        listView.setOnItemClickListener(new HomeMayorItemClickListener(this, items));
    }


    private class LeaderItemAdapter extends BaseListAdapter {

        public LeaderItemAdapter(Context context, List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        /**
         * 把数据装到每一项中
         */
        @Override
        public void convert(ViewHolder holder, Object item) {
            bindItem(holder, (HomeInfo.ObjBean.AreaListBean.AreaMsgBean) item);
        }


        public void bindItem(ViewHolder holder, HomeInfo.ObjBean.AreaListBean.AreaMsgBean item) {
            ImageView pic = (ImageView) holder.findView(R.id.item_lv_image);
            // An entry with no picture URL hides the image slot; otherwise the slot is shown and
            // loads the URL with load_error_big as its error image.
            if (item.DefaultPicurl == null || TextUtils.isEmpty(item.DefaultPicurl)) {
                pic.setVisibility(View.GONE);
            } else {
                pic.setVisibility(View.VISIBLE);
                holder.loadImageSimple(R.id.item_lv_image, item.DefaultPicurl, R.mipmap.load_error_big);
            }
            holder.setText(R.id.item_lv_title, item.Title == null ? "" : item.Title);
            // The date is set only when UpdateTime is present, formatted with the pattern
            // yyyy-MM-dd.
            if (item.UpdateTime != null) {
                holder.setText(R.id.item_lv_look_time, DateUtils.formatDateString(item.UpdateTime, "yyyy-MM-dd"));
            }
            holder.setText(R.id.item_lv_look_num, "" + item.Hits);
            TextView state = (TextView) holder.findView(R.id.item_lv_look_state);
            if (item.Original == null || TextUtils.isEmpty(item.Original)) {
                state.setVisibility(View.GONE);
            } else {
                state.setText(item.Original);
                state.setVisibility(View.VISIBLE);
            }
        }
    }


    final void requestData() {
        // HomeMayorApiCallback receives the result, along with the type built by
        // HomeMayorTypeToken.
        ApiUtils.get(AppContext.getContext(), "GetLeaderAndItemList?id=59104", new HomeMayorApiCallback(this, new HomeMayorTypeToken(this).getType(), false));
    }

    void bindData(HomeMayorInfo home) {
        // Ends the pull-to-refresh spinner if this bind follows a refresh; the null check covers a
        // call before the fields are bound.
        if (resh != null) {
            if (resh.isRefreshing()) {
                resh.setRefreshing(false);
            }
        }
        // Area2 feeds homeCountryLv and Area3 feeds homeBranchLv.
        List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> countryItems = home.Area2.AreaMsg;
        List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> branchItems = home.Area3.AreaMsg;

        bindListView(countryItems, homeCountryLv);
        bindListView(branchItems, homeBranchLv);

        areaMsg = home.Area1.AreaMsg;
        if (areaMsg != null) {
            // The icon changes only when a picture URL is present; home_mayor is the placeholder
            // passed to ImageLoader.
            if (areaMsg.DefaultPicurl != null && !TextUtils.isEmpty(areaMsg.DefaultPicurl)) {
                ImageLoader.display(areaMsg.DefaultPicurl, R.mipmap.home_mayor, pagerMayorIcon);
            }
            pagerMayorName.setText(areaMsg.Title == null ? "" : areaMsg.Title);
            // A NodeName gets " : " appended, so "Office" shows as "Office : "; a Leaderpost gets
            // the 职务 ： prefix.
            pager_mayor_work.setText(areaMsg.NodeName == null ? "" : areaMsg.NodeName + " : ");
            pagerMayorContent.setText(areaMsg.Leaderpost == null ? "" : "职务 ："+areaMsg.Leaderpost);
        }

    }
}
