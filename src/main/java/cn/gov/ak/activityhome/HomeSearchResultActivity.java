/*
 * Searches content by keyword into a paged pull-to-refresh list, and keeps a short search history
 * in the cache as one string joined by |. saveKeyword records a keyword at the head of that
 * history, reloads it and starts a page-1 search. onRefresh requests page 1 and onLoadMore the
 * next page. loadType tells showResults whether to replace or append, and results is the list the
 * result adapter shows. searchContent reads the keyword field rather than saveKeyword's argument,
 * so the field must already hold the search text.
 */
package cn.gov.ak.activityhome;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;
import cn.gov.ak.adapter.BaseListAdapter;
import cn.gov.ak.adapter.ViewHolder;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.bean.CollectInfo;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.AppUtils;
import cn.gov.ak.util.CacheUtils;
import cn.gov.ak.util.DateUtils;
import cn.gov.ak.util.ImageUtils;
import cn.gov.ak.view.HomeListView;
import cn.gov.ak.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchResultActivity extends BaseActivity implements XListView.XListViewListener {

    @Bind(R.id.clear_history)
    TextView clear_history;
    @Bind(R.id.history_ll)
    LinearLayout history_ll;
    @Bind(R.id.xListView)
    XListView mListView;
    @Bind(R.id.delete_search)
    ImageView delete_search;
    @Bind(R.id.search_empty)
    TextView search_empty;
    @Bind(R.id.home_foodhelp_cancle)
    LinearLayout home_foodhelp_cancle;
    @Bind(R.id.title_edittext)
    EditText title_edittext;
    @Bind(R.id.doctor_history_listview)
    HomeListView doctor_history_listview;


    /**
     * Values for loadType; only LoadMore makes showResults append.
     */
    public final int LoadMore = 2;
    public final int REFRESH = 1;

    /**
     * Starts at 0, which showResults treats like REFRESH.
     */
    private int loadType;
    /**
     * 1-based page number; onLoadMore advances it before each request.
     */
    private int page = 1;
    /**
     * Passed to the result adapter in initViews. showResults changes this same list and then
     * notifies the adapter; the field is never reassigned.
     */
    List<CollectInfo.ObjBean> results = new ArrayList<>();
    String keyword = "";
    /**
     * Replaced with a new list from the cache on each loadHistory.
     */
    ArrayList<String> historyList = new ArrayList<>();
    private BaseListAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_search_result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppUtils.hideKeyboard(this);
    }

    /**
     * Pull-to-load starts off and is switched on by showResults once more than 15 results are
     * held; pull-to-refresh reruns page 1.
     */
    @Override
    protected void initViews() {
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        adapter = new SearchResultAdapter(AppContext.getContext(),
                results,R.layout.item_lv_home_imge_left);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new SearchResultItemClickListener(this));

        doctor_history_listview.setOnItemClickListener(new SearchHistoryItemClickListener(this));
        title_edittext.setOnKeyListener(new SearchKeyListener(this));
        title_edittext.addTextChangedListener(new SearchTextWatcher(this));

        clear_history.setOnClickListener(new ClearHistoryClickListener(this));
        delete_search.setOnClickListener(new ClearTextClickListener(this));
        home_foodhelp_cancle.setOnClickListener(new CloseClickListener(this));
    }

    // Stores the keyword first, followed by the other history entries up to index num, kept for 360 days
    void saveKeyword(String s, boolean required) {
        // num is the history index at which copying stops. A new keyword keeps 4 old entries, or 5
        // when required. A keyword already in the history sets num to 5, since its own old copy is
        // skipped. For example, with history a,b,c,d,e,f, saving x gives x|a|b|c|d and saving c
        // gives c|a|b|d|e. Saving x with required true gives x|a|b|c|d|e.
        int num = required ? 5: 4;
        for (int i = 0; i < historyList.size(); i++) {
            if (s.equals(historyList.get(i))&&!required){
                num = 5;
                break;
            }
        }
        String keys = s;
        for (int i = 0; i < historyList.size(); i++) {
            String entry = historyList.get(i);
            if (!s.equals(entry)){
                if (i==num){
                    break;
                }else {
                    keys+="|"+entry;
                }
            }
        }
        // Replaces the whole cached string, and reloads historyList from it so the next keyword
        // builds on this one.
        CacheUtils.putCache(keys,"cache_search_news_history",31104000000L);
        loadHistory();

        // The history panel is hidden once a search starts.
        history_ll.setVisibility(View.GONE);
        AppUtils.hideKeyboard(this);
        // Always searches from page 1, and the new keyword's results replace the old ones.
        page = 1;
        loadType = REFRESH;
        searchContent(page);
    }

    /**
     * Only the history is loaded at start; no search runs until a keyword is saved or the list is
     * pulled.
     */
    @Override
    protected void initData() {
        loadHistory();
    }

    /**
     * Builds a fresh history adapter on each call. The local adapter shadows the field, so the
     * search result adapter is untouched.
     */
    final void loadHistory() {
        String history = CacheUtils.get("cache_search_news_history");
        historyList = ImageUtils.splitToList(history);
        SearchHistoryAdapter adapter = new SearchHistoryAdapter(AppContext.getContext(),
                historyList,R.layout.item_search_news);
        doctor_history_listview.setAdapter(adapter);
    }

    class SearchHistoryAdapter extends BaseListAdapter {
        final HomeSearchResultActivity activity = HomeSearchResultActivity.this;
        public SearchHistoryAdapter(Context mContext, List<String> list, int layoutId) {
            super(mContext, list, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, Object obj) {
            bindItem(holder, (String) obj);
        }

        /**
         * Each row's delete button gets the adapter and the row position taken from the holder at
         * bind time.
         */
        public void bindItem(ViewHolder holder, String entry) {

            holder.setText(R.id.textView,entry);

            LinearLayout ll_remove = (LinearLayout) holder.findView(R.id.delete_doctor);
            final int pos = holder.getPosition();
            ll_remove.setOnClickListener(new RemoveItemClickListener(this,pos));
        }
    }

    /**
     * Joins historyList with | and no trailing separator, so a,b gives a|b. It uses put, without
     * the lifetime that saveKeyword passes to putCache.
     */
    final void saveHistory() {
        String history = "";
        for (int i = 0; i < historyList.size(); i++) {
            if (historyList.size() - 1 != i){
                history += historyList.get(i) + "|";
            }else {
                history += historyList.get(i);
            }
        }
        CacheUtils.put(history,"cache_search_news_history");
        AppUtils.hideKeyboard(this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadType = REFRESH;
        searchContent(page);
    }

    /**
     * Sets LoadMore before the request so the reply is appended; page 1 becomes 2, then 3, and so
     * on.
     */
    @Override
    public void onLoadMore() {
        loadType = LoadMore;
        page++;
        searchContent(page);
    }

    /**
     * Pages hold 20 items; Uri.encode percent-encodes spaces and non-ASCII characters in the
     * keyword.
     */
    private void searchContent(int page) {
        ApiUtils.get(AppContext.getContext(), "GetSearchContentList?pageNum="+page + "&pageSize=" + 20+"&keyword="+Uri.encode(keyword),
                new CollectListCallback(this, new CollectListTypeToken(this).getType(),false));
    }

    /**
     * datas must be non-null. For example, a refresh returning 20 items replaces the list and,
     * being over 15, turns on pull-to-load; a following load-more of 20 makes 40. Pull-to-load is
     * never turned off here, and stopLoading ends the running refresh or load in every case.
     */
    void showResults(List<CollectInfo.ObjBean> datas) {
        if (loadType != LoadMore) {
            results.clear();
        }
        results.addAll(datas);
        if(results.size() != 0){
            mListView.setVisibility(View.VISIBLE);
            search_empty.setVisibility(View.GONE);
        }else {
            search_empty.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (results.size() > 15) {
            mListView.setPullLoadEnable(true);
        }
        mListView.stopLoading();
    }

    private class SearchResultAdapter extends BaseListAdapter {
        public SearchResultAdapter(Context mContext, List<CollectInfo.ObjBean> list, int layoutId) {
            super(mContext, list, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, Object obj) {
            bindItem(holder, (CollectInfo.ObjBean) obj);
        }

        public void bindItem(ViewHolder holder, CollectInfo.ObjBean homeMsg) {
            ImageView imgImage = (ImageView) holder.findView(R.id.item_lv_image);
            // The image is shown only for a non-empty DefaultPicurl, with load_error_big as the
            // fallback image.
            if(homeMsg.DefaultPicurl != null && !TextUtils.isEmpty(homeMsg.DefaultPicurl)){
                imgImage.setVisibility(View.VISIBLE);
                holder.loadImageSimple(R.id.item_lv_image,homeMsg.DefaultPicurl,R.mipmap.load_error_big);
            }else {
                imgImage.setVisibility(View.GONE);
            }
            holder.setText(R.id.item_lv_title,homeMsg.Title);
            // When UpdateTime is null, the time view keeps whatever text it already had.
            if (homeMsg.UpdateTime != null){
                holder.setText(R.id.item_lv_look_time, DateUtils.formatDateString(homeMsg.UpdateTime,"yyyy-MM-dd"));
            }
            holder.setText(R.id.item_lv_look_num, ""+homeMsg.Hits);
            final TextView text_state = (TextView) holder.findView(R.id.item_lv_look_state);
            if (homeMsg.Original != null && !TextUtils.isEmpty(homeMsg.Original)){
                text_state.setText(homeMsg.Original);
                text_state.setVisibility(View.VISIBLE);
            }else {
                text_state.setVisibility(View.GONE);
            }
        }
    }

}
