/*
 * Shows a catalog's content items in a pull-to-refresh list with one header row on top. initData
 * wires up the list, then loadCache puts any cached JSON rows on screen and requests page 1
 * through ApiUtils; onRefresh and onLoadMore request pages the same way. A parsed page goes to
 * onDataLoaded, which replaces or appends rows according to pageMode, writes the whole list back
 * to the cache under a key built from catalogId, and stops the list's loading indicator. The pager
 * and HomeListAdapter share one items list, so the adapter sees changes once notified. initView
 * must run before initData, because binding is what sets mListView.
 */
package cn.gov.ak.pagerhome;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.gov.ak.R;
import cn.gov.ak.adapter.BaseItemListAdapter;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.base.BasePager;
import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.CacheUtils;
import cn.gov.ak.util.DateUtils;
import cn.gov.ak.util.ImageLoader;
import cn.gov.ak.view.XListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HomeGongGaoPager extends BasePager implements XListView.XListViewListener {

    /**
     * Set to refreshMode or loadMoreMode just before each request; onDataLoaded reads it to decide
     * whether earlier rows are dropped.
     */
    private int pageMode;

    private HomeListAdapter adapter;

    @Bind(R.id.xListView)
    XListView mListView;

    public final int loadMoreMode = 2;
    public final int refreshMode = 1;
    private int pageNum = 1;
    /**
     * The same list object the adapter holds as beans, so changes made here show up after
     * notifyDataSetChanged.
     */
    List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> items = new ArrayList<>();

    Activity activity;

    /**
     * Not assigned when initData receives "0", so it keeps its earlier value; it is used in both
     * the request URL and the cache key.
     */
    private String catalogId;

    public HomeGongGaoPager(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public View initView() {
        View view = AppContext.inflateView(R.layout.pager_home_ohter);
        // Fills mListView from the inflated layout; the field stays null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(String catalogId) {

        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);

        if (!"0".equals(catalogId)) {
            this.catalogId = catalogId;
        }
        adapter = new HomeListAdapter(items);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new HomeGongGaoItemClickListener(this));

        // The adapter is set before loadCache so cached rows can show at once. A page made again
        // after a load-more starts over at page 1, which replaces the rows.
        pageNum = 1;
        pageMode = refreshMode;
        loadCache();
    }

    // Shows the cached list first, then requests the first page from the server
    private void loadCache() {
        try {
            // The key is the fixed prefix plus catalogId, the same key onDataLoaded writes to.
            String cache = CacheUtils.get("cache_home_pager_mayor" + catalogId);
            if (cache != null) {
                // An empty parse result leaves the current rows; a parse error falls into the
                // catch, which still requests page 1.
                List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> data = new Gson().fromJson(cache, new HomeGongGaoTypeToken(this).getType());
                if (data != null && data.size() != 0) {
                    items.clear();
                    items.addAll(data);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // Page 1 is requested whether or not the cache had rows, so fresh data replaces
                // the cached rows once it reaches onDataLoaded.
                loadPage(1);
            } else {
                loadPage(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadPage(1);
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 so that a later load-more continues from page 2.
        pageNum = 1;
        pageMode = refreshMode;
        loadPage(pageNum);
    }

    @Override
    public void onLoadMore() {
        pageMode = loadMoreMode;
        // Incremented before the request, e.g. after pages 1 and 2 have loaded, this asks for
        // pageNum=3.
        pageNum++;
        loadPage(pageNum);
    }

    private void loadPage(int pageNum) {
        // Builds a relative query such as GetPublicContentList?pageNum=2&pageSize=20&catalogId=
        // followed by catalogId; the page size is fixed at 20.
        String url = "GetPublicContentList?pageNum=" + pageNum + "&pageSize=" + 20 + "&catalogId=" + catalogId;
        ApiUtils.get(AppContext.getContext(), url, new GongGaoCallback(this, new GongGaoType(this).getType(), false));
    }

    void onDataLoaded(List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> newItems) {
        // A refresh replaces all rows while a load-more appends; for example, two pages of 20 plus
        // a third page of 5 give 45 rows.
        if (pageMode != loadMoreMode) {
            items.clear();
        }
        items.addAll(newItems);
        // Saves the full accumulated list, not just the new page, so the next loadCache restores
        // every row that was shown.
        CacheUtils.put(new Gson().toJson(items), "cache_home_pager_mayor" + catalogId);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        mListView.stopLoading();
    }

    /**
     * Adapter with one title row before the data rows; list position p shows beans.get(p - 1).
     */
    public class HomeListAdapter extends BaseItemListAdapter<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> {

        private List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> beans;
        final HomeGongGaoPager pager = HomeGongGaoPager.this;

        private final static int TYPE_TITLE = 0;
        private final static int TYPE_ITEM = 1;

        protected HomeListAdapter(List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> items) {
            super(items);
            beans = items;
        }

        // One extra row for the title header at position 0
        @Override
        public int getCount() {
            return beans.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is always the title row, and every other position is a data row.
            return position == 0 ? TYPE_TITLE : getDataViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            // Adds one type for the title row on top of the count the base adapter reports.
            return super.getViewTypeCount() + 1;
        }

        private int getDataViewType(int position) {
            return TYPE_ITEM;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case TYPE_TITLE:
                    ViewHolderTtile holderTitle;
                    if (convertView == null) {
                        convertView = View.inflate(AppContext.getContext(), R.layout.item_lv_mayor_title, null);
                        holderTitle = new ViewHolderTtile(convertView);
                        convertView.setTag(holderTitle);
                    } else {
                        holderTitle = (ViewHolderTtile) convertView.getTag();
                    }
                    // The header row is still counted and inflated, but its layout is set to GONE
                    // every time it is shown.
                    holderTitle.item_lv_mayor_title_ll.setVisibility(View.GONE);
                    holderTitle.item_lv_mayor_title_ll.setOnClickListener(new GongGaoHeaderClickListener(this));
                    break;
                case TYPE_ITEM:
                    ViewHolder holder;
                    if (convertView == null) {
                        convertView = View.inflate(AppContext.getContext(), R.layout.item_pager_lv, null);
                        holder = new ViewHolder(convertView);
                        convertView.setTag(holder);
                    } else {
                        holder = (ViewHolder) convertView.getTag();
                    }
                    // Shifts by one for the title row: with 3 beans, getCount is 4 and positions 1
                    // to 3 map to indexes 0 to 2.
                    HomeInfo.ObjBean.AreaListBean.AreaMsgBean bean = beans.get(position - 1);
                    // Rows without a picture URL hide the image; a recycled view may have been
                    // hidden before, hence the explicit VISIBLE branch.
                    if (bean.DefaultPicurl == null || TextUtils.isEmpty((bean.DefaultPicurl))) {
                        holder.itemLvImage.setVisibility(View.GONE);
                    } else {
                        holder.itemLvImage.setVisibility(View.VISIBLE);
                        ImageLoader.display(bean.DefaultPicurl, R.mipmap.load_error_big, holder.itemLvImage);
                    }
                    // Null fields become empty text so that a recycled row never keeps the
                    // previous item's values.
                    holder.itemLvTitle.setText(null == bean.Title ? "" : bean.Title);
                    holder.itemLvLookTime.setText(null == bean.UpdateTime ? "" : DateUtils.formatDateString(bean.UpdateTime, "yyyy-MM-dd"));
                    holder.itemLvLookNum.setText(bean.Hits + "");
                    // Original is shown as a label only when it is non-empty, and is hidden
                    // otherwise for the same recycling reason.
                    if (bean.Original == null || TextUtils.isEmpty((bean.Original))) {
                        holder.itemLvLookState.setVisibility(View.GONE);
                    } else {
                        holder.itemLvLookState.setText(bean.Original);
                        holder.itemLvLookState.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            return convertView;
        }

        /**
         * Holds the five views of a data row, found once when the row is inflated and then reused
         * through the view tag.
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

        class ViewHolderTtile {
            @Bind(R.id.item_lv_mayor_title_ll)
            LinearLayout item_lv_mayor_title_ll;

            ViewHolderTtile(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
