/*
 * Shows a leader's profile with two lists of related items, first from a JSON cache and then from
 * the network. initData reads the id from the intent and calls loadData, which renders any cached
 * HomeMayorInfo and then always calls requestMayorInfo. The request's callback later caches the
 * fresh data and renders it through showMayorInfo. Pull-to-refresh repeats the request, and a tap
 * on the header opens the entry kept in mayorAreaMsg.
 */
package cn.gov.ak.activityhome;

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

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;
import cn.gov.ak.adapter.BaseListAdapter;
import cn.gov.ak.adapter.ViewHolder;
import cn.gov.ak.api.ApiUtils;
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

/**
 * 领导人详情
 */
public class LeaderDetailActivity extends BaseActivity {

    @Bind(R.id.resh)
    VerticalSwipeRefreshLayout resh;//下拉刷新

    @Bind(R.id.pager_mayor_icon)
    ImageView pagerMayorIcon;//市长图像

    @Bind(R.id.pager_mayor_name)
    TextView pagerMayorName;//市长姓名

    @Bind(R.id.pager_mayor_content)
    TextView pagerMayorContent;//市长内容

    @Bind(R.id.title)
    TextView title;//标题中的市长姓名

    @Bind(R.id.pager_mayor_work)
    TextView pager_mayor_work;//市长工作

    @Bind(R.id.item_lv_mayor_title_ll)
    LinearLayout itemLvMayorTitleLl;


    @Bind(R.id.home_country_lv)
    HomeListView homeCountryLv;//国家列表


    @Bind(R.id.home_branch_lv)
    HomeListView homeBranchLv;//地方列表

    @Bind(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Leader id from the intent. It feeds both the request parameter and the cache key, so both
     * must be built after initData sets it.
     */
    int jumpHomeId;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_leader_detail;
    }

    @Override
    protected void initViews() {
        //下拉更新颜色
        resh.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE);
        //下拉监听
        resh.setOnRefreshListener(new RefreshListener(this));
        //设置 ScrollView 首页顶置
        scrollView.smoothScrollTo(0, 5);
        //禁止 HomeListView 抢占焦点
        homeBranchLv.setFocusable(false);
        homeCountryLv.setFocusable(false);
        //点击监听
        itemLvMayorTitleLl.setOnClickListener(new MayorClickListener(this));
    }


    @Override
    protected void initData() {
        // A missing extra yields 0, which then serves as the id and gives the cache key
        // cache_home_pager_mayor0.
        jumpHomeId = getIntent().getIntExtra("jump_home_detail_id", 0);
        //设置数据
        loadData();
    }

    private void loadData() {
        try {
            // This key string matches the one MayorInfoUpdater builds, so the page shows its last
            // saved data before the network answers.
            String json = CacheUtils.get("cache_home_pager_mayor" + jumpHomeId);
            if (json != null) {
                Gson gson = new Gson();
                HomeMayorInfo info = gson.fromJson(json, HomeMayorInfo.class);
                showMayorInfo(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestMayorInfo();
    }


    /**
     * 通用的绑定国家和地方数据
     */
    private void bindAreaList(final List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> list, ListView view) {
        // Each call builds a new adapter and listener over the given list, replacing any that an
        // earlier refresh set.
        AreaListAdapter adapter = new AreaListAdapter(AppContext.getContext(),
                list, R.layout.item_lv_home_imge_left);
        view.setAdapter(adapter);
        view.setOnItemClickListener(new AreaItemClickListener(this, list));
    }

    /**
     * 国家和地方适配器
     */
    private class AreaListAdapter extends BaseListAdapter<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> {

        public AreaListAdapter(Context context, List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, HomeInfo.ObjBean.AreaListBean.AreaMsgBean item) {
            bindItem(holder, item);
        }

        public void bindItem(ViewHolder holder, HomeInfo.ObjBean.AreaListBean.AreaMsgBean bean) {
            ImageView imageView = (ImageView) holder.findView(R.id.item_lv_image);
            // Both branches set visibility, so the result depends only on this item's
            // DefaultPicurl.
            if (bean.DefaultPicurl != null && !TextUtils.isEmpty(bean.DefaultPicurl)) {
                imageView.setVisibility(View.VISIBLE);
                holder.loadImageSimple(R.id.item_lv_image, bean.DefaultPicurl, R.mipmap.load_error_big);
            } else {
                imageView.setVisibility(View.GONE);
            }
            holder.setText(R.id.item_lv_title, bean.Title == null ? "" : bean.Title);
            // Without an UpdateTime the date view's text is left unchanged. With one, DateUtils
            // reformats it as yyyy-MM-dd.
            if (bean.UpdateTime != null) {
                String date = DateUtils.formatDateString(bean.UpdateTime, "yyyy-MM-dd");
                holder.setText(R.id.item_lv_look_time, date);
            }
            // String concatenation turns Hits into text; for example, 42 becomes "42".
            holder.setText(R.id.item_lv_look_num, (bean.Hits) + "");
            TextView statu = (TextView) holder.findView(R.id.item_lv_look_state);
            if (bean.Original != null && !TextUtils.isEmpty(bean.Original)) {
                statu.setText(bean.Original);
                statu.setVisibility(View.VISIBLE);
            } else {
                statu.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 请求领导详情数据
     */
    final void requestMayorInfo() {
        // For example, a jumpHomeId of 7 gives GetLeaderAndItemList?id=7, which goes to
        // ApiUtils.get as the request parameter.
        String param = "GetLeaderAndItemList?id=" + (jumpHomeId);
        ApiUtils.get(AppContext.getContext(), param,
                new MayorInfoCallback(this, new MayorInfoTypeToken(this).getType(), false));
    }

    /**
     * 处理请求返回数据
     */
    void showMayorInfo(HomeMayorInfo info) {

        //停止刷新
        if (resh != null && resh.isRefreshing()) {
            // The spinner stops before any binding, so it ends even if the binding below throws.
            resh.setRefreshing(false);
        }

        // info and its Area1, Area2 and Area3 are read without checks, so all four must be
        // non-null.
        List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> countryItems = info.Area2.AreaMsg;
        List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> branchItems = info.Area3.AreaMsg;

        bindAreaList(countryItems, homeCountryLv);
        bindAreaList(branchItems, homeBranchLv);

        //动态布局内容
        mayorAreaMsg = info.Area1.AreaMsg;
        // mayorAreaMsg is assigned before the null check. A record without a header entry leaves
        // it null, so MayorClickListener then ignores taps, and the header views keep their
        // previous text.
        if (mayorAreaMsg != null) {
            if (mayorAreaMsg.DefaultPicurl != null && !TextUtils.isEmpty(mayorAreaMsg.DefaultPicurl)) {
                ImageLoader.display(mayorAreaMsg.DefaultPicurl, R.mipmap.load_error_big, pagerMayorIcon);
            }
            pagerMayorName.setText(mayorAreaMsg.Title == null ? "" : mayorAreaMsg.Title);
            // For example, a NodeName of "Office" is shown as "Office : ", and a null NodeName
            // clears the label.
            pager_mayor_work.setText(mayorAreaMsg.NodeName == null ? "" : mayorAreaMsg.NodeName + " : ");
            title.setText(mayorAreaMsg.Title == null ? "" : mayorAreaMsg.Title);
            // A present Leaderpost gets a fixed label as a prefix, and a null one clears the text.
            pagerMayorContent.setText(mayorAreaMsg.Leaderpost == null ? "" : "职务 ：" + mayorAreaMsg.Leaderpost);

        }
    }

    /**
     * Header entry from the last rendered record, read by MayorClickListener. It stays null until
     * showMayorInfo runs with an Area1 message.
     */
    HomeMayorInfo.Area1Bean.AreaMsgBean mayorAreaMsg;


}
