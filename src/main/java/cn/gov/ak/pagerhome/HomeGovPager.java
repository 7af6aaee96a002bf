/*
 * Shows a home page with up to six category tiles and a headline strip stepped with arrows, filled
 * from a cached or fetched PublicIndex result, above a list of content fetched twenty rows per
 * page. initView must run before initData, because initData sizes a tile and wires the list view
 * found there. initData fills the tiles from the cache or starts a request, wires the list, then
 * calls onRefresh for page one. onRefresh and onLoadMore set pageIndex and loadMode before each
 * request, and showList, when handed a page of rows, reads loadMode to replace or append them.
 */
package cn.gov.ak.pagerhome;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.gov.ak.R;
import cn.gov.ak.adapter.BaseItemListAdapter;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.base.BasePager;
import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.bean.PolicyHomeInfo;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.AppUtils;
import cn.gov.ak.util.CacheUtils;
import cn.gov.ak.util.DateUtils;
import cn.gov.ak.util.ImageLoader;
import cn.gov.ak.util.NavigationHelper;
import cn.gov.ak.view.XListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HomeGovPager extends BasePager implements XListView.XListViewListener {
    /**
     * These are the values for loadMode. Only modeLoadMore makes showList append rows instead of
     * replacing them.
     */
    public final int modeLoadMore = 2;
    public final int modeRefresh = 1;
    /**
     * Key under which applyPolicyHome stores the whole tile data as JSON and from which
     * loadFromCacheOrNetwork reads it back.
     */
    private String cacheKey = "policy_guide";
    Activity activity;
    @Bind(R.id.xListView)
    XListView mListView;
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
    private HomeListAdapter listAdapter;
    /**
     * Entries of the headline strip; currentIndex points into this list and the arrow handlers
     * move it.
     */
    private List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> topAreaItems = new ArrayList<>();
    /**
     * Last page requested. onRefresh resets it to 1, and onLoadMore adds one before asking.
     */
    private int pageIndex = 1;
    /**
     * Shared by reference with listAdapter, so changes made by showList appear after
     * notifyDataSetChanged.
     */
    List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> listItems = new ArrayList<>();
    /**
     * Holds modeRefresh or modeLoadMore, set just before each list request so that showList knows
     * how to treat the rows it receives.
     */
    private int loadMode;
    /**
     * Catalog sent with every list request; initData overwrites it only when given a value other
     * than "0".
     */
    private String catalogId;
    /**
     * Index of the headline shown in twoRightTitle, kept inside topAreaItems by the arrow
     * handlers.
     */
    private int currentIndex = 0;

    public HomeGovPager(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public View initView() {
        // The tile views are found by hand here. ButterKnife.bind afterwards fills only mListView
        // and attaches the arrow and headline click handlers.
        View view = AppContext.inflateView(R.layout.pager_home_gov);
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

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(String catalogId) {
        // The tile width is one third of the screen width minus the margin from dpToPx(20). For
        // example, a 1080 px screen with a 60 px margin gives (1080 - 60) / 3 = 340 px, and
        // integer division drops any remainder.
        int screenWidth = AppUtils.getScreenWidth(AppContext.getContext());
        int margin = AppUtils.dpToPx(AppContext.getContext(), 20f);
        int width = (screenWidth - margin) / 3;
        // The cast requires twoLeftLayout to sit inside a LinearLayout; layout params from any
        // other parent throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) twoLeftLayout.getLayoutParams();
        layoutParams.width = width;
        twoLeftLayout.setLayoutParams(layoutParams);

        // The tiles are filled before the list is wired, so cached tiles appear without waiting
        // for the list request.
        loadFromCacheOrNetwork();

        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);

        // A catalogId of "0" leaves the field at its previous value, which later requests then
        // keep sending.
        if (!"0".equals(catalogId)) {
            this.catalogId = catalogId;
        }
        listAdapter = new HomeListAdapter(listItems);
        mListView.setAdapter(listAdapter);
        mListView.setOnItemClickListener(new GovItemClickListener(this));
        // Starts the first page request; the list fills once showList receives its rows.
        onRefresh();
    }

    /**
     * If cached JSON exists, the tiles come from it and no PublicIndex request is made here. A
     * missing entry, or any exception while parsing or applying the data, falls back to the
     * network request.
     */
    private void loadFromCacheOrNetwork() {
        try {
            String jsonStr = CacheUtils.get(cacheKey);
            if (jsonStr != null) {
                Gson gson = new Gson();
                PolicyHomeInfo policyHomeInfo = gson.fromJson(jsonStr, PolicyHomeInfo.class);
                applyPolicyHome(policyHomeInfo);
            } else {
                requestHomeInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestHomeInfo();
        }
    }

    //拿取网络版本的时候
    private void requestHomeInfo() {
        ApiUtils.get(AppContext.getContext(), "PublicIndex", new GovPolicyCallback(this, new GovPolicyType(this).getType(), false));
    }
    void applyPolicyHome(PolicyHomeInfo policyHomeInfo) {
        // The data is written to the cache before any field is checked, so even data without Area1
        // replaces the cached copy.
        CacheUtils.put(new Gson().toJson(policyHomeInfo), cacheKey);
        PolicyHomeInfo.Area1Bean area1 = policyHomeInfo.Area1;
        if (area1 == null) return;
        if (area1.AreaMsg == null) return;
        List<PolicyHomeInfo.Area1Bean.AreaMsgBean> areaList = area1.AreaMsg;
        // The headline list comes from Area2 while the tiles come from Area1. Resetting
        // currentIndex makes the arrows start again at the first headline of the new list.
        topAreaItems = policyHomeInfo.Area2.AreaMsg;
        currentIndex = 0;
        // An empty headline list leaves twoRightTitle showing its previous text.
        if (topAreaItems.size() != 0) {
            HomeInfo.ObjBean.AreaListBean.AreaMsgBean area2AreaMsg = topAreaItems.get(0);
            CharSequence title = area2AreaMsg.Title == null ? "" : area2AreaMsg.Title;
            twoRightTitle.setText(title);
        }

        // Position i chooses the tile: 0 to 2 fill the one* tiles, 3 fills twoLeft, and 4 and 5
        // fill the three* tiles. Entries after the sixth are ignored, and an entry without a
        // CategoryName leaves its tile's text and click handler unchanged.
        for (int i = 0; i < areaList.size(); i++) {
            PolicyHomeInfo.Area1Bean.AreaMsgBean areaMsgBean = areaList.get(i);
            String categoryName = areaMsgBean.CategoryName;
            if (categoryName == null) continue;
            switch (i) {
                case 0:
                    oneLeftText.setText(categoryName);
                    setLayoutClick(oneLeftLayout, areaMsgBean);
                    break;
                case 1:
                    oneCenterText.setText(categoryName);
                    setLayoutClick(oneCenterLayout, areaMsgBean);
                    break;
                case 2:
                    oneRightText.setText(categoryName);
                    setLayoutClick(oneRightLayout, areaMsgBean);
                    break;
                case 3:
                    setLayoutClick(twoLeftLayout, areaMsgBean);
                    twoLeftText.setText(categoryName);
                    break;
                case 4:
                    threeLeftText.setText(categoryName);
                    setLayoutClick(threeLeftLayout, areaMsgBean);
                    break;
                case 5:
                    threeRightText.setText(categoryName);
                    setLayoutClick(threeRightLayout, areaMsgBean);
                    break;
            }
        }
    }
    /**
     * Each call replaces the tile's listener, so reloading the data rebinds every tile to its new
     * entry.
     */
    private void setLayoutClick(RelativeLayout topLayout, PolicyHomeInfo.Area1Bean.AreaMsgBean areaMsgBean) {
        topLayout.setOnClickListener(new GovPolicyItemClickListener(this, areaMsgBean));
    }
    @OnClick({R.id.policy_imgae_left, R.id.policy_imgae_right, R.id.policy_ak_two_right_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.policy_imgae_left:
                if (currentIndex != 0) {
                    currentIndex--;
                    HomeInfo.ObjBean.AreaListBean.AreaMsgBean msgBean = topAreaItems.get(currentIndex);
                    twoRightTitle.setText("" + msgBean.Title);
                }
                break;
            case R.id.policy_imgae_right:
                if (currentIndex < topAreaItems.size() - 1) {
                    currentIndex++;
                    HomeInfo.ObjBean.AreaListBean.AreaMsgBean msgBean = topAreaItems.get(currentIndex);
                    twoRightTitle.setText("" + msgBean.Title);
                }
                break;
            case R.id.policy_ak_two_right_rl:
                if (topAreaItems.size() > currentIndex) {
                    HomeInfo.ObjBean.AreaListBean.AreaMsgBean msgBean = topAreaItems.get(currentIndex);
                    NavigationHelper.openDetail(activity, msgBean.GeneralId);
                }
                break;
        }
    }
    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadMode = modeRefresh;
        requestList(pageIndex);
    }
    @Override
    public void onLoadMore() {
        loadMode = modeLoadMore;
        pageIndex++;
        requestList(pageIndex);
    }
    //加载的列表，适用于滑动加载
    private void requestList(int page) {
        // The page size is fixed at 20. For example, page 2 gives
        // GetPublicContentList?pageNum=2&pageSize=20&catalogId= followed by the catalog.
        String api = "GetPublicContentList?pageNum=" + page + "&pageSize=" + 20 + "&catalogId=" + catalogId;
        ApiUtils.get(AppContext.getContext(), api, new GovAreaCallback(this, new GovPagerAreaType(this).getType(), false));
    }

    /**
     * A refresh, or any mode other than load-more, clears the rows first, while load-more appends.
     * The whole list, not just the new page, is then cached under a key ending in catalogId, and
     * the list view is told to stop loading last.
     */
    void showList(List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> areaList) {
        if (loadMode != modeLoadMore) {
            listItems.clear();
        }
        listItems.addAll(areaList);
        CacheUtils.put(new Gson().toJson(listItems), "cache_home_pager_mayor" + catalogId);
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        mListView.stopLoading();
    }


    /**
     * Puts a header row at position 0 and the items after it, so the count is one more than the
     * number of items. For example, 20 items give 21 rows, and an empty list still shows the
     * header.
     */
    public class HomeListAdapter extends BaseItemListAdapter<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> {
        private static final int TYPE_TITLE = 0;
        private static final int TYPE_ITEM = 1;
        private List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> items;
        final HomeGovPager pager = HomeGovPager.this;

        protected HomeListAdapter(List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> items) {
            super(items);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_TITLE;
            } else {
                return getBodyViewType(position);
            }
        }

        @Override
        public int getViewTypeCount() {
            return super.getViewTypeCount() + 1;
        }

        private int getBodyViewType(int position) {
            return TYPE_ITEM;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The list passes back a convertView only from a row of the same type, so the tag
            // casts below match the holder that row was built with.
            switch (getItemViewType(position)) {
                case TYPE_TITLE:
                    ViewHolderTtile viewHolderTtile = null;
                    if (convertView == null) {
                        convertView = View.inflate(AppContext.getContext(), R.layout.item_lv_mayor_title, null);
                        viewHolderTtile = new ViewHolderTtile(convertView);
                        convertView.setTag(viewHolderTtile);
                    } else {
                        viewHolderTtile = (ViewHolderTtile) convertView.getTag();
                    }
                    // The header layout is hidden each time the row is bound, and a new listener
                    // replaces the previous one.
                    viewHolderTtile.item_lv_mayor_title_ll.setVisibility(View.GONE);
                    viewHolderTtile.item_lv_mayor_title_ll.setOnClickListener(new GovNewsClickListener(this));
                    return convertView;
                case TYPE_ITEM:
                    ViewHolder viewHolder = null;
                    if (convertView == null) {
                        convertView = View.inflate(AppContext.getContext(), R.layout.item_pager_lv, null);
                        viewHolder = new ViewHolder(convertView);
                        convertView.setTag(viewHolder);
                    } else {
                        viewHolder = (ViewHolder) convertView.getTag();
                    }
                    // Rows are shifted by one for the header: position 1 shows items[0] and
                    // position 20 shows items[19].
                    int itemIndex = position - 1;
                    HomeInfo.ObjBean.AreaListBean.AreaMsgBean itemBean = items.get(itemIndex);
                    String defaultPicurl = itemBean.DefaultPicurl;
                    // Visibility is set in both branches because a recycled row may still carry
                    // the previous item's state. With a URL, the image is loaded together with
                    // load_error_big.
                    if (defaultPicurl == null || TextUtils.isEmpty(defaultPicurl)) {
                        viewHolder.itemLvImage.setVisibility(View.GONE);
                    } else {
                        viewHolder.itemLvImage.setVisibility(View.VISIBLE);
                        ImageLoader.display(itemBean.DefaultPicurl, R.mipmap.load_error_big, viewHolder.itemLvImage);
                    }

                    CharSequence title = itemBean.Title == null ? "" : itemBean.Title;
                    // UpdateTime is reformatted as year-month-day, and a null time shows as empty
                    // text.
                    CharSequence updateTime = itemBean.UpdateTime == null ? "" : DateUtils.formatDateString(itemBean.UpdateTime, "yyyy-MM-dd");
                    viewHolder.itemLvTitle.setText(title);
                    viewHolder.itemLvLookTime.setText(updateTime);
                    // Concatenation turns Hits into a string; if Hits were passed as an int,
                    // setText would treat it as a resource id.
                    viewHolder.itemLvLookNum.setText("" + itemBean.Hits);

                    // The state label is hidden in the other branch as well, so a recycled row
                    // does not keep an old label.
                    String original = itemBean.Original;
                    if (original == null || TextUtils.isEmpty(original)) {//为空就不设定
                        viewHolder.itemLvLookState.setVisibility(View.GONE);
                    } else {
                        viewHolder.itemLvLookState.setText(itemBean.Original);
                        viewHolder.itemLvLookState.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            return convertView;
        }

        /**
         * Holds the header layout; ButterKnife fills the field in the constructor.
         */
        class ViewHolderTtile {
            @Bind(R.id.item_lv_mayor_title_ll)
            LinearLayout item_lv_mayor_title_ll;

            ViewHolderTtile(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Keeps the row's five views on the row view's tag, so recycled rows skip the id lookups.
         */
        class ViewHolder {
            @Bind(R.id.item_lv_image)
            ImageView itemLvImage;
            @Bind(R.id.item_lv_title)
            TextView itemLvTitle;
            @Bind(R.id.item_lv_look_state)
            TextView itemLvLookState;
            @Bind(R.id.item_lv_look_num)
            TextView itemLvLookNum;
            @Bind(R.id.item_lv_look_time)
            TextView itemLvLookTime;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
