/*
 * Builds the home screen: a ViewPager of nine content pagers with a TabPageIndicator whose tab
 * titles come from the server's area list. initData hides the indicator and calls loadCachedHome.
 * That method renders the cached JSON if there is any, and otherwise, or when parsing or rendering
 * throws, requests GetIndexPage. HomeCallback and HomeUiTask bring that response back on the UI
 * thread, cache it and call showHome through deliverData. showHome replaces both areas and pages,
 * which the inner adapter reads at the same position. createView must run before initData, because
 * initData uses the views createView looks up.
 */
package cn.gov.ak.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.gov.ak.R;
import cn.gov.ak.activity.MainActivity;
import cn.gov.ak.adapter.BasePagerAdapter;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.indicator.TabPageIndicator;
import cn.gov.ak.base.BasePager;
import cn.gov.ak.pagerhome.HomeGongGaoPager;
import cn.gov.ak.pagerhome.HomeMailBoxPager;
import cn.gov.ak.pagerhome.HomeMayorPager;
import cn.gov.ak.pagerhome.HomeNewsPager;
import cn.gov.ak.pagerhome.HomeOtherPager;
import cn.gov.ak.pagerhome.HomeServerPager;
import cn.gov.ak.pagerhome.HomeSpecialTopicPager;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.CacheUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

//实现页面切换事件监听
public class HomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    TabPageIndicator indicator;//指示器

    ViewPager viewPager;

    LinearLayout searchHistory;//搜索历史

    /**
     * Set in createView; the callback, the UI task and the search listener all reach the host
     * activity through this field.
     */
    MainActivity activity;

    private HomePagerAdapter pagerAdapter;//ViewPager适配器

    /**
     * The nine pagers in tab order; entry i is paired with areas entry i by the adapter.
     */
    private ArrayList<BasePager> pages = new ArrayList<>();

    /**
     * Tab metadata from the latest data shown; showHome replaces it wholesale and never appends.
     */
    private List<HomeInfo.ObjBean.Area1Bean.AreaMsgBean> areas = new ArrayList<>();

    // Lets the separate callback task reach the private showHome
    static void deliverData(HomeFragment fragment, HomeInfo.ObjBean info) {
        fragment.showHome(info);
    }

    @Override
    protected View createView() {
        // The list is a field that outlives the view, so it is cleared whenever the view is
        // created again.
        pages.clear();
        activity = (MainActivity) getActivity();
        View view = View.inflate(activity, R.layout.fragment_home, null);
        indicator = (TabPageIndicator) view.findViewById(R.id.indicator);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        searchHistory = (LinearLayout) view.findViewById(R.id.search_history);

        return view;
    }

    @Override
    protected void initData() {
        //添加页面改变监听
        indicator.setOnPageChangeListener(this);
        //一开始(没获取网络数据之前)是隐藏的
        indicator.setVisibility(View.GONE);

        //跳转到搜索History界面
        searchHistory.setOnClickListener(new HomeSearchClickListener(this));

        loadCachedHome();
    }

    private void loadCachedHome(){
        try {
            String json = CacheUtils.get("cache_home_pager_title");
            // When a cached copy exists it is shown and no network request is made from here.
            if (json != null){
                HomeInfo.ObjBean info = new Gson().fromJson(json, HomeInfo.ObjBean.class);
                showHome(info);
            }else {
                requestHome();
            }
        } catch (Exception e) {
            // Any failure while parsing or rendering the cache, for example malformed JSON, falls
            // back to a fresh request.
            e.printStackTrace();
            requestHome();
        }
    }

    private void requestHome(){
        // The TypeToken makes the callback parse the response as ApiResult<HomeInfo.ObjBean>,
        // which is the type onSuccess casts to.
        ApiUtils.get(AppContext.getContext(),"GetIndexPage",new HomeCallback(this,new HomeResultTypeToken(this).getType(),false));
    }

    private void showHome(HomeInfo.ObjBean info){
        // Area1.AreaMsg supplies the per-tab title and NodeId, read by position alongside pages.
        areas = info.Area1.AreaMsg;

        // Rebuilt from scratch on every call, so a second showHome does not stack another nine
        // pagers onto the list.
        pages.clear();

        // Order matters, because a pager's position here is its tab index into areas.
        // HomeOtherPager and HomeGongGaoPager each appear twice and differ only by the NodeId they
        // later receive.
        HomeNewsPager homeNewsPager = new HomeNewsPager(activity);
        pages.add(homeNewsPager);
        HomeGongGaoPager homeGongGaoPager = new HomeGongGaoPager(activity);
        pages.add(homeGongGaoPager);
        HomeMayorPager homeMayorPager = new HomeMayorPager(activity);
        pages.add(homeMayorPager);
        HomeOtherPager homeOtherPager1 = new HomeOtherPager(activity);
        pages.add(homeOtherPager1);
        HomeOtherPager homeOtherPager2 = new HomeOtherPager(activity);
        pages.add(homeOtherPager2);
        HomeGongGaoPager homeGongGaoPager2 = new HomeGongGaoPager(activity);
        pages.add(homeGongGaoPager2);
        HomeMailBoxPager homeMailBoxPager = new HomeMailBoxPager(activity);
        pages.add(homeMailBoxPager);
        HomeServerPager homeServerPager = new HomeServerPager(activity);
        pages.add(homeServerPager);
        HomeSpecialTopicPager homeSpecialTopicPager = new HomeSpecialTopicPager(activity);
        pages.add(homeSpecialTopicPager);

        // A new adapter replaces any earlier one, so the ViewPager rebuilds its pages from the
        // fresh list.
        pagerAdapter = new HomePagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);//注意区别ListView的setAdapter
        // Made visible only now that there are tabs; passing 0 to setViewPager starts on the first
        // tab.
        indicator.setVisibility(View.VISIBLE);
        indicator.setViewPager(viewPager, 0);
    }

    //页面滑动回调
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    //某个页面被选中
    @Override
    public void onPageSelected(int position) {

    }

    //状态改变时调用
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Inner class, so it reads the fragment's current areas and pages fields at call time. For
     * example, position 2 pairs HomeMayorPager with the third area's NodeName and NodeId.
     */
    public class HomePagerAdapter extends BasePagerAdapter {

        public HomePagerAdapter(List mData) {
            super(mData);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            HomeInfo.ObjBean.Area1Bean.AreaMsgBean msgBean = areas.get(position);
            return msgBean.NodeName;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The pager builds its view, which is attached to the container and returned as the
            // page key; content is then loaded for the matching area.
            BasePager pager = pages.get(position);
            View view = pager.initView();
            container.addView(view);
            // Concatenating with "" turns NodeId into the String that initData takes.
            String nodeId = areas.get(position).NodeId+"";
            pager.initData(nodeId);
            return view;
        }
    }

}
