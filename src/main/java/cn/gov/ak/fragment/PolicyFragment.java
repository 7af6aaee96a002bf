/*
 * Shows the policy page, with up to six category tiles and a carousel of Area2 titles in the
 * two-right slot. At start it sizes the two-left tile and shows the JSON cached under
 * guideCacheKey, requesting PublicIndex only when nothing is cached or the cache can't be read;
 * pull-to-refresh always requests. showData stops the spinner, rewrites the cache, fills the tiles
 * from Area1 and resets the carousel to its first item. The arrows move currentIndex through that
 * list, and tapping the title opens the current item.
 */
package cn.gov.ak.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import cn.gov.ak.R;
import cn.gov.ak.activity.MainActivity;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.bean.PolicyHomeInfo;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.AppUtils;
import cn.gov.ak.util.CacheUtils;
import cn.gov.ak.util.NavigationHelper;
import cn.gov.ak.view.VerticalSwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PolicyFragment extends BaseFragment {
    /**
     * View references filled by findViewById in createView; initData and showData rely on them
     * being set first.
     */
    VerticalSwipeRefreshLayout refreshLayout;
    TextView oneLeftText;
    TextView oneCenterText;
    TextView oneRightText;
    TextView twoLeftText;
    TextView threeLeftText;
    TextView threeRightText;
    TextView twoRightTitle;
    RelativeLayout oneLeftLayout;
    RelativeLayout oneCenterLayout;
    RelativeLayout oneRightLayout;
    RelativeLayout twoLeftLayout;
    RelativeLayout twoRightLayout;
    RelativeLayout threeLeftLayout;
    RelativeLayout threeRightLayout;

    MainActivity activity;
    /**
     * Cache key of the last PolicyHomeInfo shown; showData rewrites that entry on every display.
     */
    private String guideCacheKey = "policy_guide";
    /**
     * Carousel items from Area2, replaced by showData; it starts empty, so the click handlers see
     * size zero before any data arrives.
     */
    private List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> areaMsgList = new ArrayList<>();
    /**
     * Index of the title now shown; showData resets it to 0 and the arrows keep it between 0 and
     * size - 1.
     */
    private int currentIndex = 0;


    @Override
    protected View createView() {
        activity = (MainActivity) getActivity();
        View view = View.inflate(activity, R.layout.fragment_policy, null);
        refreshLayout = (VerticalSwipeRefreshLayout) view.findViewById(R.id.resh);
        oneLeftText = (TextView) view.findViewById(R.id.policy_ak_one_left_text);
        oneCenterText = (TextView) view.findViewById(R.id.policy_ak_one_center_text);
        oneRightText = (TextView) view.findViewById(R.id.policy_ak_one_right_text);
        twoLeftText = (TextView) view.findViewById(R.id.policy_ak_two_left_text);
        threeLeftText = (TextView) view.findViewById(R.id.policy_ak_three_left_text);
        threeRightText = (TextView) view.findViewById(R.id.policy_ak_three_right_text);
        twoRightTitle = (TextView) view.findViewById(R.id.policy_ak_two_right_title);

        oneLeftLayout = (RelativeLayout) view.findViewById(R.id.policy_ak_one_left_rl);
        oneCenterLayout = (RelativeLayout) view.findViewById(R.id.policy_ak_one_center_rl);
        oneRightLayout = (RelativeLayout) view.findViewById(R.id.policy_ak_one_right_rl);
        twoLeftLayout = (RelativeLayout) view.findViewById(R.id.policy_ak_two_left_rl);
        twoRightLayout = (RelativeLayout) view.findViewById(R.id.policy_ak_two_right_rl);
        threeLeftLayout = (RelativeLayout) view.findViewById(R.id.policy_ak_three_left_rl);
        threeRightLayout = (RelativeLayout) view.findViewById(R.id.policy_ak_three_right_rl);
        return view;
    }

    @Override
    protected void initData() {
        // Example: on a 1080 px wide screen where 20 dp is 60 px, itemWidth = (1080 - 60) / 3 =
        // 340 px, using integer division.
        int screenWidth = AppUtils.getScreenWidth(AppContext.getContext());
        int px = AppUtils.dpToPx(AppContext.getContext(), 20.0F);
        int itemWidth = (screenWidth - px) / 3;
        // The cast requires twoLeftLayout's parent to be a LinearLayout; only this tile gets the
        // computed width.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) twoLeftLayout.getLayoutParams();
        layoutParams.width = itemWidth;
        twoLeftLayout.setLayoutParams(layoutParams);
        refreshLayout.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE);
        refreshLayout.setOnRefreshListener(new PolicyRefreshListener(this));
        loadCachedData();

    }


    /**
     * 加载缓存数据
     */
    private void loadCachedData() {
        // A failure while reading or parsing the cache falls back to a network request instead of
        // leaving the page empty.
        try {
            String data = CacheUtils.get(guideCacheKey);
            if (data != null) {
                /*缓存数据不为空*/
                PolicyHomeInfo results = new Gson().fromJson(data, PolicyHomeInfo.class);
                // With a cache entry this method makes no request, so newer server data arrives
                // only through a pull-to-refresh.
                showData(results);
            } else {
                /*缓存数据为空*/
                requestPolicy();
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestPolicy();
        }
    }



    /**
     * 请求数据
     */
    final void requestPolicy() {
        ApiUtils.get(AppContext.getContext(), "PublicIndex", new PolicyHomeCallback(this,new PolicyHomeTypeToken(this).getType(),false));
    }



    void showData(PolicyHomeInfo result) {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // CacheUtils.put takes the JSON first and the key second; overwriting the entry makes the
        // next loadCachedData show exactly this result.
        CacheUtils.put(new Gson().toJson(result), guideCacheKey);
        //---------guide----------
        if (result.Area1 != null && result.Area1.AreaMsg != null) {
            // The tiles and carousel change only when Area1 and its AreaMsg list are present.
            List<PolicyHomeInfo.Area1Bean.AreaMsgBean> areaMsgBeen = result.Area1.AreaMsg;
            /*twoRight*/
            areaMsgList = result.Area2.AreaMsg;
            currentIndex = 0;
            // With an empty Area2 list the title keeps its previous text, while currentIndex is
            // still reset to 0.
            if (areaMsgList.size() != 0) {
                HomeInfo.ObjBean.AreaListBean.AreaMsgBean firstBean = areaMsgList.get(0);
                twoRightTitle.setText(firstBean.Title == null ? "" : firstBean.Title);
            }
            // Items map to tiles by position: indexes 0 to 2 fill row one from left to right, 3
            // fills the two-left tile, and 4 and 5 fill row three; items past index 5 are ignored.
            for (int i = 0; i < areaMsgBeen.size(); i++) {
                PolicyHomeInfo.Area1Bean.AreaMsgBean areaMsgBean = areaMsgBeen.get(i);
                String title = areaMsgBean.CategoryName;
                // A nameless item leaves its tile untouched, keeping its old text and listener;
                // for example, if item 1 has no CategoryName the centre tile is skipped and item 2
                // still fills the right tile.
                if (title == null) {
                    continue;
                }
                switch (i) {
                    case 0:
                        oneLeftText.setText(title);
                        bindItemClick(oneLeftLayout, areaMsgBean);
                        break;
                    case 1:
                        oneCenterText.setText(title);
                        bindItemClick(oneCenterLayout, areaMsgBean);
                        break;
                    case 2:
                        oneRightText.setText(title);
                        bindItemClick(oneRightLayout, areaMsgBean);
                        break;
                    case 3:
                        bindItemClick(twoLeftLayout, areaMsgBean);
                        twoLeftText.setText(title);
                        break;
                    case 4:
                        threeLeftText.setText(title);
                        bindItemClick(threeLeftLayout, areaMsgBean);
                        break;
                    case 5:
                        threeRightText.setText(title);
                        bindItemClick(threeRightLayout, areaMsgBean);
                        break;
                }
            }
        }
    }

    /**
     * itemLayout点击事件
     *
     * @param layout Item布局
     */
    private void bindItemClick(RelativeLayout layout, final PolicyHomeInfo.Area1Bean.AreaMsgBean areaMsg) {
        // Each call replaces the tile's previous listener, so new data rebinds the tile to its new
        // item.
        layout.setOnClickListener(new PolicyItemClickListener(this, areaMsg));
    }

    @OnClick({R.id.policy_ak_two_right_rl, R.id.policy_imgae_right, R.id.policy_imgae_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.policy_ak_two_right_rl:
                // Opens the detail of the item now shown; with an empty list nothing happens.
                if (areaMsgList.size() > currentIndex) {
                    HomeInfo.ObjBean.AreaListBean.AreaMsgBean areaMsgBean = areaMsgList.get(currentIndex);
                    NavigationHelper.openDetail(activity, areaMsgBean.GeneralId);
                }
                break;
            case R.id.policy_imgae_left://向左
                // At index 0 the left arrow does nothing; otherwise it steps back and shows that
                // item's title.
                if (currentIndex != 0) {
                    currentIndex--;
                    HomeInfo.ObjBean.AreaListBean.AreaMsgBean areaMsgBean = areaMsgList.get(currentIndex);
                    twoRightTitle.setText("" + areaMsgBean.Title);
                }

                break;
            case R.id.policy_imgae_right://向右
                // Example: with three items the right arrow moves from 0 to 1 to 2 and then stops,
                // since 2 is not less than 3 - 1.
                if (currentIndex < areaMsgList.size() - 1) {
                    currentIndex++;
                    HomeInfo.ObjBean.AreaListBean.AreaMsgBean areaMsgBean = areaMsgList.get(currentIndex);
                    twoRightTitle.setText("" + areaMsgBean.Title);
                }
                break;
        }
    }


    /**
     * Slides textView horizontally from fromXDelta to toXDelta, both fractions of the parent's
     * width, over 800 ms after startOffset ms; with fill-after off the view returns to its layout
     * position at the end.
     */
    private void animateView(float fromXDelta, float toXDelta, long startOffset, TextView textView) {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT,
                fromXDelta, TranslateAnimation.RELATIVE_TO_PARENT, toXDelta,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f
        );
        translateAnimation.setFillAfter(false);
        translateAnimation.setDuration(800);
        translateAnimation.setStartOffset(startOffset);
        textView.startAnimation(translateAnimation);
    }


}
