/*
 * Shows a paged list of policy items for one category passed in by the launching intent, with
 * pull-to-refresh, load-more and a button that opens the policy search screen. initData reads the
 * category and sets up the adapter. It then shows any cached JSON list for that category before
 * requesting page 1 from the server. Each loaded page comes through deliverList into onListLoaded,
 * which replaces or appends to areaMsgList depending on loadMode, writes the whole list back to
 * the cache and refreshes the adapter. The adapter shares areaMsgList and puts a hidden title row
 * in front of it.
 */
package cn.gov.ak.activitypolicy;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;
import cn.gov.ak.adapter.BaseItemListAdapter;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.bean.PolicyHomeInfo;
import cn.gov.ak.util.CacheUtils;
import cn.gov.ak.util.ImageLoader;
import cn.gov.ak.util.DateUtils;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.view.XListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PolicyDetailActivity extends BaseActivity implements XListView.XListViewListener{

    @Bind(R.id.xListView)
    XListView mListView;

    @Bind(R.id.title)
    TextView title;

    private HomeListAdapter homeAdapter;

    /**
     * Set by onRefresh and onLoadMore before each request, and read by onListLoaded to decide
     * whether to append. Its initial value 0 matches neither mode, so the first load replaces the
     * list.
     */
    private int loadMode;

    public final int LoadMore = 2;
    public final int REFRESH = 1;

    /**
     * Stays null when the intent's CategoryId is 0, and string concatenation then puts the text
     * "null" into both the cache key and the request URL.
     */
    private String categoryId;

    /**
     * Last requested page: onRefresh resets it to 1 and onLoadMore increments it before
     * requesting.
     */
    private int pageNum=1;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_policy_detail;
    }
    @Override
    protected void initViews() {

    }

    @OnClick(R.id.search_history)
    public void onClick() {
        Intent intent=new Intent(AppContext.getContext(),PolicySearchDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Applies the custom enter and exit animations; it has to come right after startActivity
        // to affect this transition.
        overridePendingTransition(R.anim.next_in,R.anim.next_out);
    }
    @Override
    protected void initData() {
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);
        Intent intent=getIntent();
        // The category arrives as a serializable AreaMsgBean under this key. Without it nothing
        // below runs, so no adapter is set and no request is sent.
        PolicyHomeInfo.Area1Bean.AreaMsgBean detail=(PolicyHomeInfo.Area1Bean.AreaMsgBean)intent.
                getSerializableExtra("jump_home_detail_id");
        if(detail!=null){
            title.setText(detail.CategoryName==null?"":detail.CategoryName);
            if(detail.CategoryId!=0){
                categoryId=""+detail.CategoryId;
            }
            // The adapter keeps a reference to areaMsgList itself, so later clear and addAll calls
            // on that list appear after notifyDataSetChanged.
            homeAdapter = new HomeListAdapter(areaMsgList);
            mListView.setAdapter(homeAdapter);
            mListView.setOnItemClickListener(new PolicyDetailItemClickListener(this));
            // The cache is read only after the adapter exists, so cached items can be displayed
            // before the server answers.
            loadCachedList();

        }
    }

    /**
     * Fills the list from the JSON cached under the category's key, if there is any, then requests
     * page 1 on every path. A failure while reading or parsing the cache still ends in that
     * request.
     */
    private void loadCachedList() {
        try {
            String json = CacheUtils.get("cache_home_pager_mayor"+categoryId);
            if (json != null) { // 如果有缓存的内容, 才解析
                Gson gson = new Gson();
                List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> cachedList = gson.fromJson(json,
                        new PolicyDetailListType(this).getType());
                // A null or empty parsed list leaves the current items untouched.
                if (cachedList != null && cachedList.size() != 0) {
                    areaMsgList.clear();
                    areaMsgList.addAll(cachedList);
                    if (homeAdapter != null)
                        homeAdapter.notifyDataSetChanged();
                }
                // loadMode still holds its initial value here, so the server's page 1 replaces the
                // cached items rather than being appended to them.
                requestList(1);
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
        pageNum=1;
        loadMode=REFRESH;
        requestList(pageNum);
    }

    @Override
    public void onLoadMore() {
        loadMode=LoadMore;
        // Pre-increment: with pageNum at 1, this requests page 2 and pageNum stays 2 afterwards.
        requestList(++pageNum);
    }
    /**
     * page is the 1-based page number; the page size is fixed at 20.
     */
    private void requestList(int page){
        // For example, page 3 of category 15 builds
        // GetPublicContentList?pageNum=3&pageSize=20&catalogId=15.
        String url = "GetPublicContentList?pageNum="+page+"&pageSize=20&catalogId="+categoryId;
        // PolicyDetailCallback receives this activity and the expected result type, which it needs
        // to reach deliverList with parsed items.
        ApiUtils.get(AppContext.getContext(), url, new PolicyDetailCallback(this,
                new PolicyDetailResultType(this).getType(),false));
    }
    /**
     * Backing list shared with homeAdapter. Here it is only changed in place and never reassigned,
     * so the adapter keeps seeing the current contents.
     */
    List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> areaMsgList=new ArrayList<>();

    // Lets the request callback hand loaded items to the private list update
    static void deliverList(PolicyDetailActivity activity, List list) {
        activity.onListLoaded(list);
    }
    /**
     * Replaces the list unless the load was a load-more, which appends instead. For example, with
     * 20 items shown, a load-more page of 20 gives 40, while a refresh page of 20 gives 20. The
     * whole resulting list is then cached, not just the new page, so the cache grows with each
     * load-more.
     */
    private void onListLoaded(List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> loaded) {
        if (loadMode!=LoadMore) {
            areaMsgList.clear();
        }
        areaMsgList.addAll(loaded);
        Gson gson = new Gson();
        CacheUtils.put(gson.toJson(areaMsgList),"cache_home_pager_mayor"+categoryId);
        if (homeAdapter != null)
            homeAdapter.notifyDataSetChanged();
        // Ends whichever refresh or load-more indicator the list view started.
        mListView.stopLoading();

    }
    /**
     * Adapter whose position 0 is a title row; positions 1 to n show items 0 to n-1.
     */
    public class HomeListAdapter extends BaseItemListAdapter<HomeInfo.ObjBean.AreaListBean.AreaMsgBean>{
        private static final int TYPE_TITLE = 0;
        private static final int TYPE_ITEM = 1;
        private List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> items;
        protected HomeListAdapter(List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> items) {
            super(items);
            this.items = items;
        }
        @Override
        public int getCount() {
            // One extra row for the title, so an empty list still reports a count of 1.
            return items.size()+1;
        }
        @Override
        public int getItemViewType(int position) {
            if(position==0){
                return TYPE_TITLE;
            }
            return getItemKind(position);
        }
        @Override
        public int getViewTypeCount() {
            // ListView requires every value from getItemViewType to be less than this count; the
            // values used here are 0 and 1.
            return super.getViewTypeCount()+1;
        }
        private int getItemKind(int position) {
            // Every non-title row uses the same item layout.
            return TYPE_ITEM;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case TYPE_TITLE:
                    ViewHolderTtile viewHolderTtile;
                    // ListView only recycles a view into a position of the same type, so a
                    // non-null convertView here carries a ViewHolderTtile tag.
                    if(convertView==null){
                        convertView=View.inflate(AppContext.getContext(), R.layout.item_lv_mayor_title,null);
                        viewHolderTtile=new ViewHolderTtile(convertView);
                        convertView.setTag(viewHolderTtile);

                    }else{
                        viewHolderTtile= (ViewHolderTtile) convertView.getTag();
                    }
                    // The title row keeps its slot at position 0, but its content is hidden.
                    viewHolderTtile.item_lv_mayor_title_ll.setVisibility(View.GONE);
                    break;
                case TYPE_ITEM:
                    ViewHolder holder;
                    if(convertView==null){
                        convertView=View.inflate(AppContext.getContext(), R.layout.item_pager_lv,null);
                        holder=new ViewHolder(convertView);
                        convertView.setTag(holder);

                    }else{
                        holder= (ViewHolder) convertView.getTag();
                    }
                    // Shifts by one for the title row; for example, position 1 shows items.get(0).
                    int pos = position-1;
                    HomeInfo.ObjBean.AreaListBean.AreaMsgBean item=items.get(pos);
                    // The image is shown only when a picture URL is present. Otherwise it is
                    // hidden, so a recycled row does not show an old picture.
                    if(item.DefaultPicurl!=null&&!TextUtils.isEmpty(item.DefaultPicurl)){
                        holder.itemLvImage.setVisibility(View.VISIBLE);
                        ImageLoader.display(item.DefaultPicurl,R.mipmap.load_error_big, holder.itemLvImage);
                    }else{
                        holder.itemLvImage.setVisibility(View.GONE);
                    }
                    holder.itemLvTitle.setText(item.Title==null?"":item.Title);
                    holder.itemLvLookTime.setText(item.UpdateTime==null?"":DateUtils.
                            formatDateString(item.UpdateTime,"yyyy-MM-dd"));
                    // Hits is turned into a String before it goes to setText.
                    holder.itemLvLookNum.setText(""+item.Hits);
                    if(item.Original!=null&&!TextUtils.isEmpty(item.Original)){
                        holder.itemLvLookState.setText(item.Original);
                        holder.itemLvLookState.setVisibility(View.VISIBLE);
                    }else{
                        holder.itemLvLookState.setVisibility(View.GONE);
                    }
                    break;
            }


            return convertView;
        }
        /**
         * Holds the title row's layout, bound by ButterKnife from the inflated title view.
         */
        class ViewHolderTtile {
            @Bind(R.id.item_lv_mayor_title_ll)
            LinearLayout item_lv_mayor_title_ll;
            ViewHolderTtile(View itemView) {
                ButterKnife.bind(this, itemView);
            }

        }
        /**
         * Holds the five views of one item row, bound once per inflated row and then reused
         * through the view's tag.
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

            ViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
            }

        }
    }
}
