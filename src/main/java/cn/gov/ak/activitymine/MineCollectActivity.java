/*
 * Shows the signed-in user's collected articles in a pull-to-refresh list with paging, plus an
 * edit mode that reveals a delete button on each row. onResume shows or hides the login bar
 * depending on whether a cached user exists, then reloads page 1. loadCollections requests one
 * page of 20 from CollectionList with a CollectListCallback, and showCollections merges a returned
 * page into collects, replacing or appending according to loadMode. deleteCollection sends a
 * DeleteCollection request with a DeleteCallback. The adapter reads editMode on each bind, so
 * toggling it only needs a notifyDataSetChanged.
 */
package cn.gov.ak.activitymine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;
import cn.gov.ak.activityminelogin.MineLoginActivity;
import cn.gov.ak.adapter.BaseListAdapter;
import cn.gov.ak.adapter.ViewHolder;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.bean.CollectInfo;
import cn.gov.ak.bean.UserInfo;
import cn.gov.ak.login.UserCache;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.DateUtils;
import cn.gov.ak.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class MineCollectActivity extends BaseActivity implements XListView.XListViewListener {


    @Bind(R.id.xListView)
    XListView mListView;
    @Bind(R.id.mine_collect_edit)
    TextView mine_collect_edit;
    @Bind(R.id.mine_go_login)
    RelativeLayout mine_go_login;
    /**
     * When true, every row shows its delete button; flipped by a click on the edit area.
     */
    private boolean editMode;
    public final int LoadMore = 2;
    public final int REFRESH = 1;
    /**
     * Set to REFRESH or LoadMore just before each request so showCollections knows whether to
     * clear collects first; its starting value of 0 is also treated as a replace.
     */
    private int loadMode;
    /**
     * Page most recently requested, starting at 1; onRefresh resets it and onLoadMore raises it
     * before requesting.
     */
    private int pageNum = 1;
    /**
     * 数据
     */
    List<CollectInfo.ObjBean> collects = new ArrayList<>();
    BaseListAdapter adapter;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_collect;
    }

    @Override
    protected void initViews() {

        mListView.setXListViewListener(this);
        // Loading more stays off until showCollections holds more than 10 items.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        adapter = new CollectAdapter(AppContext.getContext(), collects, R.layout.item_lv_home_imge_left);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new CollectItemClickListener(MineCollectActivity.this));
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfo.ObjBean.AreaMsgBean userBean = UserCache.getUser();
        mine_go_login.setVisibility(userBean != null ? View.GONE : View.VISIBLE);
        // Same as a pull-to-refresh: page 1 replaces the list and the page count restarts.
        onRefresh();
    }


    /**
     * 请求收藏列表
     */
    private void loadCollections(int pageNum) {
        // Page size is fixed at 20; for pageNum 3 the path is
        // CollectionList?pageNum=3&pageSize=20.
        String path = "CollectionList?pageNum=" + pageNum + "&pageSize=" + 20;
        ApiUtils.get(MineCollectActivity.this, path,
                new CollectListCallback(this,
                        new CollectListTypeToken(this).getType(), true));
    }

    @OnClick({R.id.mine_collect_ll, R.id.mine_go_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_collect_ll:
                // Only the flag and the label change here; the adapter refresh below makes convert
                // show or hide each row's delete button.
                editMode = !editMode;
                if (editMode) {
                    mine_collect_edit.setText("取消");
                } else {
                    mine_collect_edit.setText("编辑");
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.mine_go_login:
                startActivity(new Intent(AppContext.getContext(), MineLoginActivity.class));
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {

        // onResume also calls this, so every return to the screen reloads from page 1.
        pageNum = 1;
        loadMode = REFRESH;
        loadCollections(pageNum);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        loadMode = LoadMore;
        // Pre-increment: after page 1 the next request asks for page 2, and pageNum already holds
        // the new page number when the request goes out.
        loadCollections(++pageNum);
    }


    void deleteCollection(int id, CollectInfo.ObjBean t) {
        // The id is sent as generalId, and the row object t goes to DeleteCallback together with
        // it.
        String path = "DeleteCollection?generalId=" + id;
        ApiUtils.get(MineCollectActivity.this, path,
                new DeleteCallback(this,
                        new DeleteResultTypeToken(this).getType(), true,t));
    }

    /**
     * 处理 数据
     */
    void showCollections(List<CollectInfo.ObjBean> data) {

        // Anything other than LoadMore replaces the list, so a refresh drops earlier pages before
        // the new first page is added.
        if (loadMode != LoadMore) {
            collects.clear();
        }
        //如果有收藏项 要显示出来
        collects.addAll(data);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Paging turns on once more than 10 items are held, for example after a full first page of
        // 20; with 10 or fewer it is left as it was, and nothing here turns it back off.
        if (collects.size() > 10) {
            mListView.setPullLoadEnable(true);
        }
        // Called on every delivery, whether or not the page brought any items.
        mListView.stopLoading();
    }


    /**
     * 稿件展示适配器
     */
    class CollectAdapter extends BaseListAdapter<CollectInfo.ObjBean> {
        final MineCollectActivity activity = MineCollectActivity.this;

        public CollectAdapter(Context context, List<CollectInfo.ObjBean> data, int itemLayoutRes) {
            super(context, data, itemLayoutRes);
        }

        @Override
        public void convert(ViewHolder holder, CollectInfo.ObjBean t) {

            ImageView item_lv_image = holder.findView(R.id.item_lv_image);
            // The delete button is visible only in edit mode and gets a fresh listener bound to
            // this row's t on each bind.
            RelativeLayout item_delete = holder.findView(R.id.item_delete);
            //delete
            item_delete.setVisibility(editMode ? View.VISIBLE : View.GONE);
            //imge
            if (t.DefaultPicurl != null && !TextUtils.isEmpty(t.DefaultPicurl)) {
                // Rows without a picture URL hide the image view; otherwise load_error_big is
                // passed as the fallback image.
                item_lv_image.setVisibility(View.VISIBLE);
                holder.loadImageSimple(R.id.item_lv_image, t.DefaultPicurl, R.mipmap.load_error_big);
            } else {
                item_lv_image.setVisibility(View.GONE);
            }
            holder.setText(R.id.item_lv_title, t.Title);
            // The date is blank when UpdateTime is null.
            if (t.UpdateTime != null) {
                holder.setText(R.id.item_lv_look_time, DateUtils.formatDateString(t.UpdateTime, "yyyy-MM-dd"));
            } else {
                holder.setText(R.id.item_lv_look_time, "");
            }
            //delete
            item_delete.setOnClickListener(new CollectDeleteClickListener(this, t));
            // Hits is shown as its decimal text, for example 42 becomes "42".
            holder.setText(R.id.item_lv_look_num, t.Hits + "");
            TextView item_lv_look_state = holder.findView(R.id.item_lv_look_state);
            // Original labels the row only when it is non-empty; otherwise the label view is
            // hidden.
            if (t.Original != null && !TextUtils.isEmpty(t.Original)) {
                item_lv_look_state.setText(t.Original);
                item_lv_look_state.setVisibility(View.VISIBLE);
            } else {
                item_lv_look_state.setVisibility(View.GONE);
            }
        }
    }
}
