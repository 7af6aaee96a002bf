/*
 * Shows the leader list in a pull-to-refresh XListView backed by the leaders list. initData wires
 * up the adapter and the click listener, then calls loadCachedLeaders. That method shows a
 * non-empty cached list at once and requests GetLeaderList in every branch. LeaderCallback and
 * LeaderUiTask hand the response's AreaMsg list back on the UI thread to showLeaders. showLeaders
 * replaces or appends rows according to loadMode, re-caches the whole list and stops the list's
 * loading animation. LeaderItemClickListener reads the same leaders list by position.
 */
package cn.gov.ak.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.gov.ak.R;
import cn.gov.ak.activity.MainActivity;
import cn.gov.ak.adapter.BaseListAdapter;
import cn.gov.ak.adapter.ViewHolder;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.bean.MayorLeaderInfo;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.CacheUtils;
import cn.gov.ak.util.DateUtils;
import cn.gov.ak.view.XListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class LeaderFragment extends BaseFragment implements XListView.XListViewListener {

    XListView listView;

    /**
     * Set in createView; the callback and the item-click listener use it for runOnUiThread and for
     * transitions.
     */
    MainActivity activity;

    /**
     * Holds refreshMode or loadMoreMode, and starts at 0. showLeaders treats anything but
     * loadMoreMode as a refresh, so the first load, with 0, replaces the rows.
     */
    private int loadMode;

    private BaseListAdapter listAdapter;

    public final int loadMoreMode = 2;

    public final int refreshMode = 1;

    /**
     * Starts at 1; onRefresh resets it to 1 and onLoadMore increments it.
     */
    private int page = 1;

    /**
     * Shared with the adapter and LeaderItemClickListener; the code here only changes it in place,
     * through clear and addAll.
     */
    List<MayorLeaderInfo.AreaMsgBean> leaders = new ArrayList<>();

    // Lets the separate callback task reach the private showLeaders
    static void deliverData(LeaderFragment fragment, List list) {
        fragment.showLeaders(list);
    }

    @Override
    protected View createView() {
        activity = (MainActivity) getActivity();
        View view = View.inflate(activity, R.layout.fragment_leader,null);
        listView = (XListView) view.findViewById(R.id.xListView);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initData() {

        listView.setXListViewListener(this);
        listView.setPullLoadEnable(false);//禁用加载更多
        listView.setPullRefreshEnable(true);//开启下拉加载
        // The adapter gets this same leaders instance, so later clear/addAll calls followed by
        // notifyDataSetChanged redraw the rows.
        listAdapter = new LeaderAdapter(AppContext.getContext(), leaders, R.layout.item_fragment_city_lv);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new LeaderItemClickListener(this));

        loadCachedLeaders();
    }

    private void loadCachedLeaders(){
        try {
            String json = CacheUtils.get("cache_city_mayor_list");
            if (json != null){
                List<MayorLeaderInfo.AreaMsgBean> data = new Gson().fromJson(json,new LeaderListTypeToken(this).getType());
                // A null or empty cached list leaves the current rows as they are.
                if (data != null && data.size() != 0){
                    leaders.clear();
                    leaders.addAll(data);
                    if (listAdapter != null){
                        listAdapter.notifyDataSetChanged();
                    }
                }
                // The cached rows only fill the screen while this request runs; a request is sent
                // in every branch, including the catch.
                requestLeaders(1);
            }else {
                requestLeaders(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestLeaders(1);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;//如果是向上滑动导致的刷新，则重置属性Page为1，
        loadMode = refreshMode;//重置属性loadMode为refreshMode
        requestLeaders(page);
    }

    @Override
    public void onLoadMore() {//加载更多
        // loadMode is set before the request, so showLeaders appends. For example, the first
        // load-more after page 1 asks for page 2.
        loadMode = loadMoreMode;
        page++;
        requestLeaders(page);
    }

    private void requestLeaders(int page){
        // LeaderResultTypeToken makes the callback parse ApiResult<MayorLeaderInfo>; only that
        // result's AreaMsg list is later passed to showLeaders.
        ApiUtils.get(AppContext.getContext(),"GetLeaderList",new LeaderCallback(this,new LeaderResultTypeToken(this).getType(),false));
    }

    private void showLeaders(List<MayorLeaderInfo.AreaMsgBean> data){
        if (loadMode != loadMoreMode){//非超过分页，重置ArrayList的数据
            leaders.clear();
        }
        leaders.addAll(data);

        // Caches the whole accumulated list, not just this batch, so after a load-more the cache
        // holds every row shown.
        CacheUtils.put(new Gson().toJson(leaders),"cache_city_mayor_list");

        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        // Ends the pull-refresh or load-more animation once the rows are updated.
        listView.stopLoading();
    }

    /**
     * Binds one MayorLeaderInfo.AreaMsgBean to an item_fragment_city_lv row.
     */
    private class LeaderAdapter extends BaseListAdapter {

        public LeaderAdapter(Context context, List<MayorLeaderInfo.AreaMsgBean> list, int itemLayoutId) {
            super(context, list, itemLayoutId);
        }

        @Override
        public void convert(ViewHolder holder, Object item) {
            MayorLeaderInfo.AreaMsgBean leader = (MayorLeaderInfo.AreaMsgBean) item;
            bindLeader(holder,leader);
        }

        public void bindLeader(ViewHolder holder, MayorLeaderInfo.AreaMsgBean leader){
            ImageView imageView = (ImageView) holder.findView(R.id.item_lv_image);//图片
            LinearLayout layoutImage = (LinearLayout) holder.findView(R.id.item_city_mayor_news);
            // Rows without a picture URL hide the image instead of showing the load_error_big
            // placeholder.
            if (leader.Item.DefaultPicurl != null && !TextUtils.isEmpty(leader.Item.DefaultPicurl)){
                imageView.setVisibility(View.VISIBLE);
                holder.loadImageSimple(R.id.item_lv_image,leader.Item.DefaultPicurl,R.mipmap.load_error_big);
            }else {
                imageView.setVisibility(View.GONE);
            }
            // Null titles and names are shown as empty text.
            holder.setText(R.id.item_lv_title,leader.Item.Title != null ? leader.Item.Title:"");
            holder.setText(R.id.item_city_mayor_name,leader.Title != null?leader.Title:"");
            holder.setText(R.id.item_city_mayor_work,leader.NodeName != null?leader.NodeName:"");

            if (leader.UpdateTime != null) {
                // UpdateTime is reformatted as a yyyy-MM-dd date; a null time sets empty text so
                // the row keeps no earlier date.
                holder.setText(R.id.item_lv_look_time, DateUtils.formatDateString(leader.UpdateTime, "yyyy-MM-dd"));
            }else {
                holder.setText(R.id.item_lv_look_time, "");
            }
            // Hits is turned into a string for setText; for example, 37 becomes "37".
            holder.setText(R.id.item_lv_look_num,""+leader.Item.Hits);

            TextView lookState = (TextView) holder.findView(R.id.item_lv_look_state);
            // The Original label is shown only when it has text, and hidden otherwise.
            if (leader.Item.Original != null && !TextUtils.isEmpty(leader.Item.Original)){
                lookState.setText(leader.Item.Original);
                lookState.setVisibility(View.VISIBLE);
            }else {
                lookState.setVisibility(View.GONE);
            }
        }
    }
}
