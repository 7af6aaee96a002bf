/*
 * Shows one special topic's articles in a list that supports pull-to-refresh and load-more.
 * initData reads the topic from the launching intent and sets up the adapter and item clicks.
 * loadCache then shows any cached list before fetching page 1 through loadPage. updateList and
 * loadFailed read loadMode and pageNum, which onRefresh and onLoadMore set, to decide whether to
 * replace or append rows and whether to undo a page step. The cache key is a fixed prefix plus the
 * topic id, so each topic keeps its own cached list.
 */
package cn.gov.ak.activitymailbox;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;
import cn.gov.ak.adapter.BaseItemListAdapter;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.bean.SpecailTopDetailInfo;
import cn.gov.ak.bean.SpecialTopicInfo;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.CacheUtils;
import cn.gov.ak.util.DateUtils;
import cn.gov.ak.util.ImageLoader;
import cn.gov.ak.view.XListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题栏目详情页面
 */
public class SpecialTopicDetailActivity extends BaseActivity implements XListView.XListViewListener {

    @Bind(R.id.xListView)
    XListView mListView;
    @Bind(R.id.title)
    TextView title;//头布局的标题
    private HomeListAdapter adapter;
    /**
     * Topic id as text, used in the request URL and in the cache key. It stays null when SpecialId
     * is 0, and string concatenation then writes "null" in both places.
     */
    private String specialId;
    /**
     * Values for loadMode. LoadMore makes updateList append and makes loadFailed step pageNum
     * back. REFRESH, or the initial 0, makes updateList replace the rows.
     */
    public final int LoadMore = 2;
    public final int REFRESH = 1;
    private int loadMode;
    /**
     * 1-based number of the last requested page.
     */
    private int pageNum = 1;
    /**
     * The same list instance the adapter draws from, and the one the item click listener reads.
     */
    List<SpecailTopDetailInfo.ObjBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_specialtop_detail;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);

        // Without this extra, nothing below runs: no adapter is set and no request is sent.
        SpecialTopicInfo.ObjBean objBean = (SpecialTopicInfo.ObjBean) getIntent().getSerializableExtra("jump_home_detail_id");
        if (objBean != null) {
            title.setText(objBean.SpecialName == null ? "" : objBean.SpecialName);
            if (objBean.SpecialId != 0) specialId = objBean.SpecialId + "";
            adapter = new HomeListAdapter(dataList);
            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener(new SpecialTopicItemClickListener(this));
            loadCache();
        }
    }

    /**
     * Shows the cached list at once if it parses to a non-empty list, then always requests page 1.
     * A missing entry, an empty list or a parse exception go straight to the request.
     */
    private void loadCache() {
        try {
            String jsonStr = CacheUtils.get("cache_home_pager_mayor" + specialId);
            if (jsonStr != null) {
                Gson gson = new Gson();
                List<SpecailTopDetailInfo.ObjBean> cached = gson.fromJson(jsonStr, new SpecialTopicListTypeToken(this).getType());
                //判断数据是否为空
                if (cached != null && cached.size() != 0) {
                    dataList.clear();
                    dataList.addAll(cached);
                    if (adapter != null) adapter.notifyDataSetChanged();
                    loadPage(pageNum);
                } else {
                    loadPage(pageNum);
                }
            } else {
                loadPage(pageNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadPage(pageNum);
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        loadMode = REFRESH;
        loadPage(pageNum);
    }

    @Override
    public void onLoadMore() {
        loadMode = LoadMore;
        pageNum++;
        loadPage(pageNum);
    }

    // 加载分页数据
    private void loadPage(int page) {
        //在前面拼接URL
        String urlString = "GetSpecialList?pageNum=" + page
                + "&pageSize=" + 20
                + "&specialid=" + specialId;
        // Page size is fixed at 20, so page 3 of topic 15 sends
        // "GetSpecialList?pageNum=3&pageSize=20&specialid=15". The type token decodes the payload
        // as an ObjBean array.
        ApiUtils.get(AppContext.getContext(), urlString, new SpecialTopicCallback(this, new SpecialTopicResultTypeToken(this).getType(), false));
    }

    // 加载失败: the indicator stops, and a failed load-more leaves the page count where it was.
    void loadFailed() {
        if (loadMode == LoadMore) {
            pageNum--;
        }
        mListView.stopLoading();
    }

    // 刷新列表并缓存数据
    void updateList(List<SpecailTopDetailInfo.ObjBean> list) {
        // Only load-more appends. For example, 20 rows plus a 20-row page 2 gives 40 rows, while a
        // refresh or the first load replaces the cached rows with page 1.
        if (loadMode != LoadMore) {
            dataList.clear();
        }
        dataList.addAll(list);
        Gson gson = new Gson();
        // The whole merged list is cached, not just the new page, so loadCache can later restore
        // every loaded page.
        String jsonStr = gson.toJson(dataList);
        CacheUtils.put(jsonStr, "cache_home_pager_mayor" + specialId);
        if (adapter != null) adapter.notifyDataSetChanged();
        mListView.stopLoading();
    }

    //列表适配器
    public class HomeListAdapter extends BaseItemListAdapter<SpecailTopDetailInfo.ObjBean> {
        private List<SpecailTopDetailInfo.ObjBean> items;
        private static final int TYPE_TITLE = 0;
        private static final int TYPE_ITEM = 1;

        protected HomeListAdapter(List<SpecailTopDetailInfo.ObjBean> items) {
            super(items);
            this.items = items;
        }

        @Override
        public int getCount() {
            // One extra position for the header at 0, so data row n sits at position n+1, and an
            // empty list still shows the header.
            return items.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_TITLE : itemTypeOf(position);
        }

        @Override
        public int getViewTypeCount() {
            // Adds a header type to the base count. With a base of 1 this gives 2, which covers
            // types 0 and 1 as ListView recycling requires.
            return super.getViewTypeCount() + 1;
        }

        private int itemTypeOf(int position) {
            return TYPE_ITEM;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // ListView recycles views by type, so a non-null convertView here was built by the
            // same branch and its tag holds the matching holder.
            int type = getItemViewType(position);
            View view = convertView;
            switch (type) {
                case TYPE_TITLE:
                    ViewHolderTtile viewHolderTitle = null;
                    if (convertView == null) {
                        view = View.inflate(AppContext.getContext(), R.layout.item_lv_mayor_title, null);
                        viewHolderTitle = new ViewHolderTtile(view);
                        view.setTag(viewHolderTitle);
                    } else {
                        view = convertView;
                        viewHolderTitle = (ViewHolderTtile) view.getTag();
                    }
                    viewHolderTitle.item_lv_mayor_title_ll.setVisibility(View.GONE);
                    break;
                case TYPE_ITEM:
                    ViewHolder viewHolder = null;
                    if (convertView == null) {
                        view = View.inflate(AppContext.getContext(), R.layout.item_pager_lv, null);
                        viewHolder = new ViewHolder(view);
                        view.setTag(viewHolder);
                    } else {
                        view = convertView;
                        viewHolder = (ViewHolder) view.getTag();
                    }
                    // Position 0 is the header, so data rows are offset by one.
                    SpecailTopDetailInfo.ObjBean objBean = items.get(position - 1);
                    // Both branches set visibility because a recycled row may carry the other
                    // state from an earlier item.
                    if (objBean.DefaultPicurl != null && !TextUtils.isEmpty(objBean.DefaultPicurl)) {
                        viewHolder.itemLvImage.setVisibility(View.VISIBLE);
                        ImageLoader.display(objBean.DefaultPicurl, R.mipmap.load_error_big, viewHolder.itemLvImage);
                    } else {
                        viewHolder.itemLvImage.setVisibility(View.GONE);
                    }
                    viewHolder.itemLvTitle.setText(objBean.Title == null ? "" : objBean.Title);
                    // Every text is set on each bind, with "" for nulls, so a recycled row keeps
                    // none of an earlier item's values.
                    viewHolder.itemLvLookTime.setText(objBean.UpdateTime == null ? "" : DateUtils.formatDateString(objBean.UpdateTime, "yyyy-MM-dd"));
                    viewHolder.itemLvLookNum.setText(objBean.Hits + "");
                    if (objBean.Original != null && !TextUtils.isEmpty(objBean.Original)) {
                        viewHolder.itemLvLookState.setText(objBean.Original);
                        viewHolder.itemLvLookState.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.itemLvLookState.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
            return view;
        }

        //viewHolder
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
