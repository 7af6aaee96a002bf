/*
 * Shows a paged list of content items for one service node chosen on an earlier screen. initData
 * reads the node from the intent, sets up the adapter and calls loadCache, which shows any cached
 * rows and then requests page 1. Pull-to-refresh and load-more also go through requestPage.
 * Responses come back through deliverList into showList, which replaces or appends to items
 * according to loadType and writes the whole list back to the cache under the same node key.
 * HomeListAdapter draws the items below one extra title row.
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
import cn.gov.ak.bean.ServerInfo;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.CacheUtils;
import cn.gov.ak.util.DateUtils;
import cn.gov.ak.util.ImageLoader;
import cn.gov.ak.view.XListView;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public
class ServerDetailActivity extends BaseActivity implements XListView.XListViewListener
{

    @Bind (R.id.xListView)
    XListView             mListView;
    @Bind (R.id.title)
    TextView              title;
    @Bind (R.id.search_history)
    LinearLayout          search_history;
    /**
     * showList compares loadType only with LoadMore, so any other value, REFRESH included,
     * replaces the rows.
     */
    public final int      LoadMore = 2;
    public final int      REFRESH  = 1;
    /**
     * pageNum is the last page requested. onLoadMore raises it before sending the request, and
     * onRefresh resets it to 1.
     */
    private      int      pageNum  = 1;
    private      int      loadType;
    /**
     * The adapter and ServerDetailItemClickListener both hold this same list, so it is changed in
     * place with clear and addAll rather than replaced.
     */
    List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> items    = new ArrayList<>();
    private      HomeListAdapter                    adapter;
    /**
     * nodeId stays null when NodeId is 0. String concatenation then puts "null" into both the
     * cache key and the request URL.
     */
    private      String                             nodeId;


    // Lets the request callback hand loaded items to the private list update
    static
    void deliverList (ServerDetailActivity activity, List list)
    {
        // list must be non-null, because showList passes it to addAll.
        activity.showList(list);
    }

    @Override
    public
    int getLayoutResId ()
    {
        // Reuses the policy detail layout, which supplies the xListView, title and search_history
        // views that the binder requires.
        return R.layout.activity_policy_detail;
    }

    @Override
    protected
    void initViews ()
    {

        // The search entry that comes with the shared layout is hidden on this screen.
        search_history.setVisibility(View.GONE);
    }

    @OnClick(R.id.search_history)
    public
    void onClick ()
    {

        // Opens the policy search screen. overridePendingTransition must follow startActivity for
        // the slide animations to apply to this transition.
        Intent intent = new Intent(AppContext.getContext(),PolicySearchDetailActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in,R.anim.next_out);
    }



    @Override
    protected
    void initData ()
    {

        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);
        // Without this extra nothing below runs: no adapter is set and no request is sent, so the
        // list stays empty. If present, the extra must be a ServerInfo.ServiceInfoBean or the cast
        // throws ClassCastException.
        Object obj = getIntent().getSerializableExtra("jump_home_detail_id");

        if (obj != null){
            ServerInfo.ServiceInfoBean serviceInfoBean = (ServerInfo.ServiceInfoBean) obj;
            String name = serviceInfoBean.NodeName;
            title.setText(name == null ? "":name);
            if (serviceInfoBean.NodeId != 0){
                // Example: NodeId 15 gives nodeId "15", the cache key cache_home_pager_mayor15 and
                // nodeId=15 in the URL.
                nodeId = serviceInfoBean.NodeId+"";
            }
            // The adapter wraps items itself, so later clear or addAll followed by
            // notifyDataSetChanged updates the rows on screen.
            adapter = new HomeListAdapter(items);
            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener(new ServerDetailItemClickListener(this));
            loadCache();
        }

    }


    private
    void loadCache ()
    {

        // Cached rows are shown at once. Every path below, including a parse failure caught at the
        // end, still requests page 1 so fresh data follows.
        try{
            String json = CacheUtils.get("cache_home_pager_mayor" + nodeId);
            if (json != null){
                List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> areaList = new Gson().fromJson(
                        json, new ServerDetailListType(
                        this).getType());
                // A null or empty cached list leaves items untouched.
                if (areaList != null && areaList.size() != 0){
                    items.clear();
                    items.addAll(areaList);
                    if (adapter != null)
                    {
                        adapter.notifyDataSetChanged();
                    }
                }
                // Fetches the first page. loadType is still 0 here, so the result replaces the
                // cached rows.
                requestPage(1);
            }
            else
            {
                requestPage(1);
            }
        }catch (Exception e){
            e.printStackTrace();
            requestPage(1);
        }


    }



    @Override
    public
    void onRefresh ()
    {
        //从第一页开始刷新
        pageNum = 1;
        loadType = REFRESH;
        requestPage(pageNum);
    }

    @Override
    public
    void onLoadMore ()
    {
        //加载下一页数据
        loadType = LoadMore;
        // Pre-increment: after page 1, the first load-more requests page 2. pageNum advances
        // before the result is known.
        requestPage(++pageNum);
    }


    private
    void requestPage (int page)
    {
        // Example: page 3 with nodeId "15" gives GetContentList?pageNum=3&pageSize=20&nodeId=15.
        // Each page holds at most 20 items.
        String url = "GetContentList?pageNum=" + page + "&pageSize=20&nodeId=" + nodeId;
        Type type = new ServerDetailResultType(this).getType();
        // ServerDetailResultType supplies the full ApiResult<HomePagerAreaMsgInfo.ObjBean> type
        // for parsing the response.
        ApiUtils.get(AppContext.getContext(), url, new ServerAreaCallback(this, type, false));
    }


    private
    void showList (List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> items)
    {
        // Only LoadMore appends. Example: 20 rows plus a load-more page of 20 gives 40, while a
        // refresh leaves just the new 20.
        if (loadType != LoadMore)
        {
            this.items.clear();
        }

        this.items.addAll(items);
        // 数据添加完之后保存到本地
        CacheUtils.put(new Gson().toJson(this.items), "cache_home_pager_mayor" + nodeId);
        if (adapter != null)
        {
            adapter.notifyDataSetChanged();
        }
        // stopLoading ends the pull-to-refresh or load-more indicator once the rows are in place.
        mListView.stopLoading();

    }


    public
    class HomeListAdapter extends BaseItemListAdapter<HomeInfo.ObjBean.AreaListBean.AreaMsgBean>
    {
        private static final int TYPE_TITLE = 0;
        private static final int TYPE_ITEM  = 1;
        private List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> dataList;

        protected
        HomeListAdapter (List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> dataList)
        {
            super(dataList);
            this.dataList = dataList;
        }

        @Override
        public
        int getCount ()
        {
            // One extra row at position 0 holds the title. Example: 20 items give 21 rows.
            return dataList.size() + 1;
        }

        @Override
        public
        int getItemViewType (int position)
        {
            // ListView recycles convertView per view type, so getView can cast the tag to the
            // holder that matches this type.
            return position == 0 ? TYPE_TITLE : getItemType(position);
        }

        @Override
        public
        int getViewTypeCount ()
        {
            // Adds one type for the title row. ListView requires every value from getItemViewType,
            // here 0 and 1, to be below this count.
            return super.getViewTypeCount() + 1;
        }

        private
        int getItemType (int position)
        {
            // Every data row uses the same item layout.
            return TYPE_ITEM;
        }

        @Override
        public
        View getView (int position, View convertView, ViewGroup parent)
        {
            switch (getItemViewType(position))
            {
                case TYPE_TITLE:
                    ViewHolderTtile titleHolder;
                    if (convertView == null)
                    {
                        convertView = View.inflate(AppContext.getContext(), R.layout.item_lv_mayor_title, null);
                        titleHolder = new ViewHolderTtile(convertView);
                        convertView.setTag(titleHolder);
                    }
                    else
                    {
                        titleHolder = (ViewHolderTtile) convertView.getTag();
                    }
                    // The title row keeps its place at position 0, but its content is hidden.
                    titleHolder.item_lv_mayor_title_ll.setVisibility(View.GONE);
                    break;

                case TYPE_ITEM:
                    ViewHolder holder;
                    if (convertView == null)
                    {
                        convertView = View.inflate(AppContext.getContext(), R.layout.item_pager_lv, null);
                        holder = new ViewHolder(convertView);
                        convertView.setTag(holder);
                    }
                    else
                    {
                        holder = (ViewHolder) convertView.getTag();
                    }
                    // Position 1 shows dataList.get(0), because position 0 is the title row.
                    HomeInfo.ObjBean.AreaListBean.AreaMsgBean area = dataList.get(
                            position - 1);
                    // Visibility is set in both branches because a recycled row may still carry an
                    // earlier item's state. The state label below follows the same rule.
                    if (area.DefaultPicurl == null || TextUtils.isEmpty(area.DefaultPicurl))
                    {
                        holder.itemLvImage.setVisibility(View.GONE);
                    }
                    else
                    {
                        holder.itemLvImage.setVisibility(View.VISIBLE);
                        ImageLoader.display(area.DefaultPicurl, R.mipmap.load_error_big, holder.itemLvImage);
                    }
                    holder.itemLvTitle.setText(area.Title == null ? "" : area.Title);
                    holder.itemLvLookTime.setText(
                            area.UpdateTime == null ? "" : DateUtils.formatDateString(
                                    area.UpdateTime,
                                    "yyyy-MM-dd"));
                    // Concatenating with "" passes a String. setText with a bare int would be read
                    // as a string resource id.
                    holder.itemLvLookNum.setText(area.Hits + "");
                    if (area.Original == null || TextUtils.isEmpty(area.Original))
                    {
                        holder.itemLvLookState.setVisibility(View.GONE);
                    }
                    else
                    {
                        holder.itemLvLookState.setText(area.Original);
                        holder.itemLvLookState.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            return convertView;
        }


        class ViewHolder
        {
            @Bind (R.id.item_lv_image)
            ImageView itemLvImage;
            @Bind (R.id.item_lv_title)
            TextView  itemLvTitle;
            @Bind (R.id.item_lv_look_state)
            TextView  itemLvLookState;
            @Bind (R.id.item_lv_look_num)
            TextView  itemLvLookNum;
            @Bind (R.id.item_lv_look_time)
            TextView  itemLvLookTime;


            ViewHolder (View view)
            {
                // ButterKnife.bind fills the @Bind fields through
                // ServerDetailActivity$HomeListAdapter$ViewHolder$$ViewBinder, so item_pager_lv
                // must contain every bound id.
                ButterKnife.bind(this, view);
            }
        }

        class ViewHolderTtile
        {
            @Bind (R.id.item_lv_mayor_title_ll)
            LinearLayout item_lv_mayor_title_ll;


            ViewHolderTtile (View view)
            {
                // Binding goes through the ViewHolderTtile binder, so item_lv_mayor_title must
                // contain item_lv_mayor_title_ll.
                ButterKnife.bind(this, view);
            }
        }

    }



}
