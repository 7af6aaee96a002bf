/*
 * Shows a paged, pull-to-refresh list of content items for one node id, with one header row at the
 * top. initView inflates and binds the list. initData then wires the callbacks and the adapter,
 * and calls loadCache, which shows any cached rows before requesting page 1. onRefresh and
 * onLoadMore set loadMode and pageIndex and call loadPage. showList takes loaded rows, replaces or
 * extends dataList, writes the whole list to the cache and stops the loading indicator. The
 * adapter reads the same dataList object, so every change shows after notifyDataSetChanged.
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

public class HomeOtherPager extends BasePager implements XListView.XListViewListener {
    @Bind(R.id.xListView)
    XListView mListView;
    private HomeListAdapter adapter;
    /**
     * Values for loadMode. loadMode starts at 0, which matches neither, until initData or a
     * listener sets it.
     */
    public final int loadMoreMode = 2;
    public final int refreshMode = 1;
    private int loadMode;
    /**
     * Last page requested. onLoadMore increments it before loading, so pages run 1, 2, 3, and so
     * on, until a refresh resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Keeps its earlier value when initData receives "0", which is null on first use. String
     * concatenation then puts the text "null" into the cache key and the URL.
     */
    private String nodeId;

    /**
     * The adapter holds this same list object. Code here only clears and refills it and never
     * reassigns it, which keeps the adapter pointed at the live data.
     */
    List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> dataList = new ArrayList<>();
    Activity activity;

    public HomeOtherPager(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public View initView() {
        View view = AppContext.inflateView(R.layout.pager_home_ohter);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(String nodeId) {
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);
        if (!"0".equals(nodeId))
            this.nodeId = nodeId;
        adapter = new HomeListAdapter(dataList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new HomeOtherItemClickListener(this));
        // This runs after the adapter is attached, so cached rows appear at once through
        // notifyDataSetChanged. A page made again after a load-more starts over at page 1.
        pageIndex = 1;
        loadMode = refreshMode;
        loadCache();
    }

    private void loadCache() {
        try {
            // Key is the fixed prefix plus nodeId, the same key showList writes, so each node has
            // its own cached list.
            String json = CacheUtils.get("cache_home_pager_mayor" + nodeId);
            if (null != json) {
                Gson gson = new Gson();
                // The TypeToken subclass supplies the generic List type that Gson needs to build
                // AreaMsgBean elements.
                List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> data = gson.fromJson(json, new HomeOtherAreaListTypeToken(this).getType());
                // A null or empty cached list leaves dataList untouched.
                if (null != data && 0 != data.size()) {
                    dataList.clear();
                    dataList.addAll(data);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
                // The network load runs whether or not the cache had rows. Cached rows only fill
                // the screen until page 1 arrives.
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
        // Resetting to page 1 in refresh mode makes showList replace the list instead of appending
        // to it.
        pageIndex = 1;
        loadMode = refreshMode;
        loadPage(pageIndex);
    }

    @Override
    public void onLoadMore() {
        // The mode is set before the request, so that showList appends the page when it arrives.
        loadMode = loadMoreMode;
        pageIndex = pageIndex + 1;
        loadPage(pageIndex);
    }

    private void loadPage(int pageIndex) {
        // Page size is fixed at 20. For example, a second onLoadMore after the first load sends
        // pageNum=3&pageSize=20 with the current nodeId.
        String url = "GetContentList?pageNum=" + pageIndex + "&pageSize=20&nodeId=" + nodeId;
        // The response is parsed as the type from HomeOtherAreaTypeToken and handed to a callback
        // that is given this pager.
        ApiUtils.get(AppContext.getContext(), url, new HomeOtherApiCallback(this, new HomeOtherAreaTypeToken(this).getType(), false));
    }


    /**
     * Only load-more appends. A refresh, or the first load while loadMode is still 0, clears
     * the list first.
     */
    void showList(List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> data) {
        if (loadMode != loadMoreMode) {
            dataList.clear();
        }
        dataList.addAll(data);
        Gson gson = new Gson();
        // The whole accumulated list is cached, not only the new page. After two load-mores, the
        // cache holds all three pages.
        CacheUtils.put(gson.toJson(dataList), "cache_home_pager_mayor" + nodeId);
        if (adapter != null)
            adapter.notifyDataSetChanged();
        // Ends the list's refresh or load-more indicator once the rows are in place.
        mListView.stopLoading();
    }

    /**
     * 内部类，首页adapter
     */
    public class HomeListAdapter extends BaseItemListAdapter<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> {
        /**
         * View types: the header at position 0, and content rows after it.
         */
        private final static int TYPE_TITLE = 0;
        private final static int TYPE_ITEM = 1;
        private List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> items;
        final HomeOtherPager pager = HomeOtherPager.this;

        protected HomeListAdapter(List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> items) {
            super(items);
            this.items = items;
        }

        @Override
        public int getCount() {
            // One extra slot is kept for the header. An empty list still gives a count of 1, the
            // header alone.
            return items.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_TITLE : getContentViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return TYPE_ITEM + super.getViewTypeCount();
        }

        private int getContentViewType(int position) {
            return TYPE_ITEM;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            switch (getItemViewType(position)) {
                case TYPE_ITEM:
                    ViewHolder holder;
                    if (convertView == null) {
                        convertView = View.inflate(AppContext.getContext(), R.layout.item_pager_lv, null);
                        holder = new ViewHolder(convertView);
                        convertView.setTag(holder);
                    } else {
                        holder = (ViewHolder) convertView.getTag();
                    }
                    // Shift by one because the header takes position 0. For example, list position
                    // 1 shows items[0].
                    int itemIndex = position - 1;
                    HomeInfo.ObjBean.AreaListBean.AreaMsgBean bean = items.get(itemIndex);
                    // Rows without a picture URL hide the image, so a recycled row does not keep
                    // showing an older picture.
                    if (null != bean.DefaultPicurl && !TextUtils.isEmpty(bean.DefaultPicurl)) {
                        holder.itemLvImage.setVisibility(View.VISIBLE);
                        ImageLoader.display(bean.DefaultPicurl, R.mipmap.load_error_big, holder.itemLvImage);
                    } else {
                        holder.itemLvImage.setVisibility(View.GONE);
                    }
                    holder.itemLvTitle.setText(bean.Title == null ? "" : bean.Title);
                    // UpdateTime is reformatted to year-month-day text, and a null time gives
                    // empty text.
                    holder.itemLvLookTime.setText(bean.UpdateTime == null ? "" : DateUtils.formatDateString(bean.UpdateTime, "yyyy-MM-dd"));
                    holder.itemLvLookNum.setText(bean.Hits + "");
                    // The state label is shown only when Original has text. Otherwise it is
                    // hidden, so a recycled row loses its old label.
                    if (bean.Original != null && !TextUtils.isEmpty(bean.Original)) {
                        holder.itemLvLookState.setText(bean.Original);
                        holder.itemLvLookState.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemLvLookState.setVisibility(View.GONE);

                    }
                    return convertView;
                case TYPE_TITLE:
                    ViewHolderTtile holderTtile;
                    if (convertView == null) {
                        convertView = View.inflate(AppContext.getContext(), R.layout.item_lv_mayor_title, null);
                        holderTtile = new ViewHolderTtile(convertView);
                        convertView.setTag(holderTtile);
                    } else {
                        holderTtile = (ViewHolderTtile) convertView.getTag();

                    }
                    // The header view is bound and given a click listener, but it is set to GONE
                    // on every getView.
                    holderTtile.item_lv_mayor_title_ll.setVisibility(View.GONE);
                    holderTtile.item_lv_mayor_title_ll.setOnClickListener(new HomeOtherHeaderClickListener(this));
                default:
                    break;
            }
            return convertView;
        }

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
