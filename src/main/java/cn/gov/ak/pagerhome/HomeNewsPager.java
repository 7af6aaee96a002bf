/*
 * Builds the news home page: two image banners, a video grid and three article lists, plus four
 * headings that open a category screen, filled from a cached index or a network request. initView
 * inflates and binds the fields; initData sets up focus and pull-to-refresh, then calls
 * loadCachedData. That method binds cached data and stops, and requests GetIndexPage only when the
 * cache is empty or reading it fails. bindData spreads the index areas over the widgets. onClick
 * maps each heading to an id and title for openDetail, which starts ServerDetailActivity.
 */
package cn.gov.ak.pagerhome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;

import cn.gov.ak.R;
import cn.gov.ak.activitypolicy.ServerDetailActivity;
import cn.gov.ak.adapter.BaseListAdapter;
import cn.gov.ak.adapter.ViewHolder;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.base.BasePager;
import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.bean.ServerInfo;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.CacheUtils;
import cn.gov.ak.util.DateUtils;
import cn.gov.ak.view.GlideImageLoader;
import cn.gov.ak.view.HomeGridView;
import cn.gov.ak.view.HomeListView;
import cn.gov.ak.view.VerticalSwipeRefreshLayout;

import com.google.gson.Gson;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 - 新闻
 */
public class HomeNewsPager extends BasePager {

    @Bind(R.id.resh)
    VerticalSwipeRefreshLayout resh;
    @Bind(R.id.home_top_banner_title)
    TextView homeTopBannerTitle;
    @Bind(R.id.home_top_banner_des)
    TextView homeTopBannerDes;
    @Bind(R.id.home_top_banner)
    Banner homeTopBanner;
    @Bind(R.id.home_top_lv)
    HomeListView homeTopLv;
    @Bind(R.id.home_center_banner)
    Banner homeCenterBanner;
    @Bind(R.id.home_country_lv)
    HomeListView homeCountryLv;
    @Bind(R.id.home_branch_lv)
    HomeListView homeBranchLv;
    @Bind(R.id.home_news)
    TextView homeNews;
    @Bind(R.id.home_video_gv)
    HomeGridView homeVideoGv;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Used in openDetail to apply the slide transition after the detail screen starts.
     */
    Activity activity;
    @Bind(R.id.home_top_banner_ll)
    LinearLayout homeTopBannerLl;

    public HomeNewsPager(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public View initView() {
        View view = AppContext.inflateView(R.layout.pager_home_news);
        // Must precede initData, whose calls all go through these bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(String string) {
        scrollView.smoothScrollTo(0, 5);
        // These four views sit inside the ScrollView and are made unfocusable so they do not take
        // focus from it.
        homeBranchLv.setFocusable(false);
        homeCountryLv.setFocusable(false);
        homeTopLv.setFocusable(false);
        //首页的使用网格布局
        homeVideoGv.setFocusable(false);
        resh.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE);
        resh.setOnRefreshListener(new HomeNewsRefreshListener(this));
        // Runs last, so data arrives after every listener and focus setting is in place.
        loadCachedData();
    }

    /**
     * The generated binder registers the listeners for these four ids. Each case passes an id and
     * a title through, so tapping home_country_text, for example, opens id 866 titled 区县.
     */
    @OnClick({R.id.home_news, R.id.home_video_text, R.id.home_country_text, R.id.home_branch_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_news:
                openDetail(2566, "安康新闻");
                break;
            case R.id.home_video_text:
                openDetail(2570, "安康视频");
                break;
            case R.id.home_country_text:
                openDetail(866, "区县");
                break;
            case R.id.home_branch_text:
                openDetail(865, "部门");
                break;

        }
    }

    //---------------首页带被转向的item------------
    private void openDetail(int id, String name) {
        //这是首页跳转
        ServerInfo.ServiceInfoBean serviceInfo = new ServerInfo.ServiceInfoBean(id, name);
        // The intent is started from AppContext's context rather than the activity, and
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
        Intent intent = new Intent(AppContext.getContext(), ServerDetailActivity.class);
        // The id and name travel together as one ServiceInfoBean extra under the key
        // jump_home_detail_id.
        intent.putExtra("jump_home_detail_id", serviceInfo);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    private void loadCachedData() {
        String cacheData = null;
        try {
            // With cached data present, the page is bound from it and no request is made on this
            // path.
            cacheData = CacheUtils.get("cache_home_pager_title");
            if (cacheData != null) {
                HomeInfo.ObjBean home = new Gson().fromJson(cacheData, HomeInfo.ObjBean.class);
                bindData(home);
                return;
            } else {
                //这里可以是加载本地数据和更新后数据
                requestData();
            }
        } catch (Exception e) {
            // A Gson parse error or a failure inside bindData on cached data lands here, and falls
            // back to the network.
            e.printStackTrace();
            requestData();
        }
    }

    final void requestData() {
        // HomeNewsApiCallback receives the result along with the type built by HomeNewsTypeToken.
        ApiUtils.get(AppContext.getContext(), "GetIndexPage", new HomeNewsApiCallback(this, new HomeNewsTypeToken(this).getType(), false));
    }

    void bindData(HomeInfo.ObjBean home) {
        // Stops the spinner when this bind answers a pull-to-refresh; the null check covers a call
        // before binding.
        if (resh != null) {
            if (resh.isRefreshing()) {
                resh.setRefreshing(false);
            }
        }

        // Area2 fills the top banner's title and description; a null text clears the view to an
        // empty string.
        if (home.Area2 != null && home.Area2.AreaMsg != null) {
            if (home.Area2.AreaMsg.Title != null) {
                homeTopBannerTitle.setText(home.Area2.AreaMsg.Title);
            } else {
                homeTopBannerTitle.setText("");
            }

            if (home.Area2.AreaMsg.Content != null) {
                homeTopBannerDes.setText(home.Area2.AreaMsg.Content);
            } else {
                homeTopBannerDes.setText("");
            }
        }
        // Set even when Area2 is absent; the listener gets the whole index object.
        homeTopBannerLl.setOnClickListener (new HomeNewsAreaClickListener(this,home));


        // The video grid is rebuilt only when Area6 and its item list are non-null; otherwise the
        // grid keeps its previous adapter.
        if (home.Area6 != null && home.Area6.AreaMsg != null) {
            List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> areaVideo = home.Area6.AreaMsg;
            bindVideoGrid(areaVideo);
        }
        // Area4 feeds homeTopLv, Area7 homeCountryLv and Area8 homeBranchLv.
        List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> topItems = home.Area4.AreaMsg;
        List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> branchItems = home.Area8.AreaMsg;
        List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> countryItems = home.Area7.AreaMsg;
        bindListView(topItems, homeTopLv);
        bindListView(countryItems, homeCountryLv);
        bindListView(branchItems, homeBranchLv);

        // Area3 feeds the top banner with isJump false and Area5 the center banner with isJump
        // true; an absent area leaves its banner as it was.
        if (home.Area3 != null && home.Area3.AreaMsg != null) {
            bindBanner(homeTopBanner, home.Area3.AreaMsg, false);
        }
        if (home.Area5 != null && home.Area5.AreaMsg != null) {
            bindBanner(homeCenterBanner, home.Area5.AreaMsg, true);
        }
    }

    /**
     * A fresh adapter and item click listener are built on every bind, both over the same list.
     */
    private void bindVideoGrid(List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> videoItems) {
        BottomItemAdapter videoAdapter = new BottomItemAdapter(AppContext.getContext(), videoItems, R.layout.item_lv_home_imge_bottom);
        homeVideoGv.setAdapter(videoAdapter);
        homeVideoGv.setOnItemClickListener(new HomeNewsVideoClickListener(this, videoItems));
    }

    private void bindListView(List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> items, ListView listView) {
        LeftItemAdapter newsAdapter = new LeftItemAdapter(AppContext.getContext(), items, R.layout.item_lv_home_imge_left);
        listView.setAdapter(newsAdapter);
        //-----------listview跳转--------------
        listView.setOnItemClickListener(new HomeNewsListClickListener(this, items));

    }


    /**
     * Fills rows of item_lv_home_imge_left for the three article lists.
     */
    private class LeftItemAdapter extends BaseListAdapter {

        public LeftItemAdapter(Context context, List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> list, int layoutId) {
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
            // A missing or empty picture URL collapses the image with GONE; otherwise it loads
            // with load_error_big as the error image.
            if (item.DefaultPicurl == null || TextUtils.isEmpty(item.DefaultPicurl)) {
                pic.setVisibility(View.GONE);
            } else {
                pic.setVisibility(View.VISIBLE);
                holder.loadImageSimple(R.id.item_lv_image, item.DefaultPicurl, R.mipmap.load_error_big);
            }
            holder.setText(R.id.item_lv_title, item.Title == null ? "" : item.Title);

            // The date is written only when UpdateTime is present, with the pattern yyyy-MM-dd.
            if (item.UpdateTime != null) {
                holder.setText(R.id.item_lv_look_time, DateUtils.formatDateString(item.UpdateTime, "yyyy-MM-dd"));
            }

            // String concatenation turns Hits into its text, so 12 shows as "12".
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

    /**
     * Binds the same fields as LeftItemAdapter, for the grid's item_lv_home_imge_bottom layout.
     */
    private class BottomItemAdapter extends BaseListAdapter {

        public BottomItemAdapter(Context context, List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> list, int layoutId) {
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
            holder.setText(R.id.item_lv_title, item.Title == null ? "" : item.Title);
            if (item.UpdateTime != null) {
                holder.setText(R.id.item_lv_look_time, DateUtils.formatDateString(item.UpdateTime, "yyyy-MM-dd") );
            }
            ImageView pic = (ImageView) holder.findView(R.id.item_lv_image);
            if (item.DefaultPicurl == null || TextUtils.isEmpty(item.DefaultPicurl)) {
                pic.setVisibility(View.GONE);
            } else {
                pic.setVisibility(View.VISIBLE);
                holder.loadImageSimple(R.id.item_lv_image, item.DefaultPicurl, R.mipmap.load_error_big);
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


    /**
     * Sets up a banner from the entries that carry a picture, then starts it. isJump goes to
     * HomeNewsBannerListener and also decides the banner style.
     */
    private void bindBanner(Banner banner, List<HomeInfo.ObjBean.AreaBannerBean.AreaMsgBean> newsList, final boolean isJump) {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // The entries shown, so a slide's index picks its own entry.
        List<HomeInfo.ObjBean.AreaBannerBean.AreaMsgBean> shown = new ArrayList<>();
        for (int i = 0; i < newsList.size(); i++) {
            //处理图片为空的情况
            String pic = newsList.get(i).DefaultPicurl;
            // The three lists grow together, so one index picks the same entry in each. With three
            // entries where the second has no picture, images holds two URLs and slide 1 maps to
            // the third entry.
            if (pic != null && !TextUtils.isEmpty(pic)) {
                images.add(newsList.get(i).DefaultPicurl);
                titles.add(newsList.get(i).Title);
                shown.add(newsList.get(i));
            }
        }
        // With no picture left, the banner is hidden and none of its setup runs.
        if (images.size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }
        //如果有图片,就显示
        banner.setVisibility(View.VISIBLE);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        banner.setOnBannerListener(new HomeNewsBannerListener(this, isJump, shown));
        banner.setBannerTitles(titles);
        // Only the top banner, where isJump is false, gets style 5; the center banner keeps the
        // library default.
        if (!isJump) {
            banner.setBannerStyle(5);
        }
        banner.setIndicatorGravity(7);
        // Slides advance every 3000 ms.
        banner.setDelayTime(3000);
        // Called last, after the images, titles, listener and style are set.
        banner.start();
    }
}
