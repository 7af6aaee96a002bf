/*
 * Shows a list of letters twenty per page, below a header row holding write and search controls.
 * initData wires the list, then shows any cached letters at once and requests page 1 whichever
 * branch runs. onRefresh and onLoadMore set pageIndex and loadMode before each request. showList,
 * when handed a page, replaces or appends rows by loadMode and caches the whole list under the key
 * that loadFromCacheOrNetwork reads. initView must run first, because it binds mListView.
 */
package cn.gov.ak.pagerhome;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.gov.ak.R;
import cn.gov.ak.adapter.BaseItemListAdapter;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.base.BasePager;
import cn.gov.ak.bean.HomeMailBoxInfo;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.CacheUtils;
import cn.gov.ak.view.XListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HomeMailBoxPager extends BasePager implements XListView.XListViewListener{

    /**
     * These are the values for loadMode. Only modeLoadMore makes showList keep the existing rows.
     */
    public final int modeLoadMore = 2;
    public final int modeRefresh = 1;
    private int loadMode;
    private HomeListAdapter listAdapter;
    @Bind(R.id.xListView)
    XListView mListView;
    Activity activity;
    private int pageIndex = 1;
    /**
     * Suffix of the cache key; both the read and the write put cache_home_pager_mayor in front of
     * it.
     */
    private String cacheKey="mail_box";
    /**
     * Shared by reference with listAdapter, so changes made here appear after
     * notifyDataSetChanged.
     */
    List<HomeMailBoxInfo.HomeMailboxBean> listItems = new ArrayList<HomeMailBoxInfo.HomeMailboxBean>();

    public HomeMailBoxPager(Activity activity) {
        super(activity);
        this.activity=activity;
    }

    @Override
    public View initView() {
        View view=AppContext.inflateView(R.layout.pager_home_mailbox);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(String contentId) {
        // The list and adapter are wired before the cache is read, so cached rows can be shown
        // through listAdapter right away.
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);

        listAdapter = new HomeListAdapter(listItems);
        mListView.setAdapter(listAdapter);
        mListView.setOnItemClickListener(new MailBoxItemClickListener(this));
        // A page made again after a load-more starts over at page 1, which replaces the rows.
        pageIndex = 1;
        loadMode = modeRefresh;
        loadFromCacheOrNetwork();
    }
    /**
     * Every branch ends in requestList(1): an empty or missing cache, a parse failure, or cached
     * letters that are shown first and then reloaded.
     */
    private void loadFromCacheOrNetwork() {
        try {
            String jsonStr = CacheUtils.get("cache_home_pager_mayor"+cacheKey);
            if (jsonStr != null) {
                Gson gson = new Gson();
                // MailBoxListType gives Gson the element type of the list. A null or empty result
                // counts as no cache.
                List<HomeMailBoxInfo.HomeMailboxBean> list = gson.fromJson(jsonStr, new MailBoxListType(this).getType());
                if (list == null||list.size()==0) {
                    requestList(1);
                } else {
                    listItems.clear();
                    listItems.addAll(list);
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                    // loadMode is not load-more here, so the page 1 result replaces the cached
                    // items instead of being appended.
                    requestList(1);
                }
            } else {
                requestList(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestList(1);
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
        // The page size is fixed at 20, so page 3 asks for GetLetterList?pageNum=3&pageSize=20. No
        // catalog is sent with this request.
        String api = "GetLetterList?pageNum=" + page + "&pageSize=" + 20;
        ApiUtils.get(AppContext.getContext(), api, new MailBoxCallback(this, new MailBoxArrayType(this).getType(), false));
    }
    /**
     * A refresh clears the rows first, while load-more appends. The full list is cached so the
     * next initData can show it first.
     */
    void showList(List<HomeMailBoxInfo.HomeMailboxBean> letters) {
        if (loadMode != modeLoadMore) {
            listItems.clear();
        }
        listItems.addAll(letters);
        CacheUtils.put(new Gson().toJson(listItems), "cache_home_pager_mayor" + cacheKey);
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        mListView.stopLoading();
    }
    /**
     * Header row at position 0 with the letters after it, so the count is the number of items plus
     * one and position p shows items[p - 1].
     */
    public class HomeListAdapter extends BaseItemListAdapter<HomeMailBoxInfo.HomeMailboxBean> {
        private static final int TYPE_TITLE = 0;
        private static final int TYPE_ITEM = 1;
        private List<HomeMailBoxInfo.HomeMailboxBean> items;
        final HomeMailBoxPager pager = HomeMailBoxPager.this;

        protected HomeListAdapter(List<HomeMailBoxInfo.HomeMailboxBean> items) {
            super(items);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size()+1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position==0) {
                return TYPE_TITLE;
            } else {
                return getBodyViewType(position);
            }
        }
        @Override
        public int getViewTypeCount() {
            // The extra type keeps header rows and letter rows from being reused for each other,
            // which the tag casts in getView depend on.
            return super.getViewTypeCount()+1;
        }
        private int getBodyViewType(int position) {
            return TYPE_ITEM;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            switch (getItemViewType(position)) {
                case TYPE_TITLE:
                    ViewHolderTtile viewHolderTtile = null;
                    if (convertView == null) {
                        convertView = View.inflate(AppContext.getContext(), R.layout.item_lv_mailbox_title, null);
                        viewHolderTtile = new ViewHolderTtile(convertView);
                        convertView.setTag(viewHolderTtile);
                    } else {
                        viewHolderTtile = (ViewHolderTtile) convertView.getTag();
                    }
                    // New listeners are attached each time the header is bound, replacing the
                    // previous ones.
                    viewHolderTtile.item_mailbox_write.setOnClickListener(new MailBoxWriteClickListener(this));
                    viewHolderTtile.item_mailbox_search.setOnClickListener(new MailBoxSearchClickListener(this));
                    return convertView;
                case TYPE_ITEM:
                    ViewHolder viewHolder = null;
                    if (convertView == null) {
                        convertView = View.inflate(AppContext.getContext(), R.layout.item_lv_mailbox_content, null);
                        viewHolder = new ViewHolder(convertView);
                        convertView.setTag(viewHolder);
                    } else {
                        viewHolder = (ViewHolder) convertView.getTag();
                    }
                    int itemIndex=position-1;
                    HomeMailBoxInfo.HomeMailboxBean itemBean = items.get(itemIndex);
                    // A null title or status shows as empty text, clearing whatever a recycled row
                    // held.
                    viewHolder.item_mailbox_title.setText(itemBean.Title == null ? "" : itemBean.Title);
                    viewHolder.item_mailbox_state.setText(itemBean.StatusText == null ? "" : itemBean.StatusText);
                    break;
            }
            return convertView;
        }
        class ViewHolderTtile {
            @Bind(R.id.item_mailbox_write)
            TextView item_mailbox_write;
            @Bind(R.id.item_mailbox_search)
            TextView item_mailbox_search;

            ViewHolderTtile(View view) {
                ButterKnife.bind(this, view);
            }
        }
        class ViewHolder {
            @Bind(R.id.item_mailbox_title)
            TextView item_mailbox_title;
            @Bind(R.id.item_mailbox_state)
            TextView item_mailbox_state;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
