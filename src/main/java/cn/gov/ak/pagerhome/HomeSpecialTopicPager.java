/*
 * Shows special topics in a grid with pull-to-refresh. initData wires the refresh and item
 * listeners, creates the adapter over the shared topics list, then shows any cached topics before
 * requesting fresh ones from the network on every path. Network results go through applyTopics,
 * which replaces the list contents, stops the spinner, rewrites the cache and refreshes the grid.
 * The adapter holds the same list object as topics, so the list must be changed in place with
 * clear and addAll rather than reassigned.
 */
package cn.gov.ak.pagerhome;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.gov.ak.R;
import cn.gov.ak.adapter.BaseItemListAdapter;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.base.BasePager;
import cn.gov.ak.bean.SpecialTopicInfo;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.CacheUtils;
import cn.gov.ak.view.HomeGridView;
import cn.gov.ak.view.VerticalSwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页，专题
 */
public class HomeSpecialTopicPager extends BasePager {
    /**
     * Suffix for the cache key, so the full key is cache_home_pager_mayor followed by
     * specialTopic.
     */
    private String cacheKey = "specialTopic";
    @Bind(R.id.resh)
    VerticalSwipeRefreshLayout resh;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.home_video_gv)
    HomeGridView homeVideoGv;
    /**
     * Backing list shared with the adapter; assigning a new list here would leave the grid showing
     * the old one.
     */
    List<SpecialTopicInfo.ObjBean> topics = new ArrayList<>();
    private HomeSpcialAdapter adapter;

    Activity activity;

    public HomeSpecialTopicPager(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public View initView() {
        View view = AppContext.inflateView(R.layout.pager_home_special_topic);
        // Fills the @Bind fields from the inflated view; initData dereferences resh and
        // homeVideoGv, so it relies on this having run first.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void initData(String data) {
        resh.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE);
        resh.setOnRefreshListener(new SpecialTopicRefreshListener(this));
        // The adapter wraps topics itself, so later in-place changes appear once
        // notifyDataSetChanged is called.
        adapter = new HomeSpcialAdapter(topics);
        homeVideoGv.setAdapter(adapter);
        homeVideoGv.setOnItemClickListener(new SpecialTopicItemClickListener(this));
        // The cache is read first so the grid has content while the network request is in flight.
        loadCache();
    }

    private void loadCache() {
        try {
            // Same key that applyTopics writes; a missing entry goes straight to the network.
            String cache = CacheUtils.get("cache_home_pager_mayor" + cacheKey);
            if (cache == null) {
                loadFromNetwork();
                return;
            }
            // The TypeToken keeps the element type, so Gson builds SpecialTopicInfo.ObjBean
            // objects instead of generic maps.
            List<SpecialTopicInfo.ObjBean> data = new Gson().fromJson(cache, new SpecialTopicListType(this).getType());
            // An empty cached list is treated the same as no cache.
            if (data == null || data.size() == 0) {
                loadFromNetwork();
                return;
            }

            topics.clear();
            topics.addAll(data);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Even with cached topics shown, a network load still follows to refresh them.
            loadFromNetwork();
        } catch (Exception ex) {
            ex.printStackTrace();
            loadFromNetwork();
        }
    }

    final void loadFromNetwork() {
        // Requests SpecialIndex and hands SpecialTopicCallback the array-typed response Type along
        // with the false flag.
        ApiUtils.get(AppContext.getContext(), "SpecialIndex", new SpecialTopicCallback(this, new SpecialTopicArrayType(this).getType(), false));
    }

    /**
     * Receives the parsed network topics. An empty list clears the grid and also writes "[]" to
     * the cache, which loadCache then treats as no cache.
     */
    void applyTopics(List<SpecialTopicInfo.ObjBean> data) {
        topics.clear();
        topics.addAll(data);
        // resh is null if the view was never bound; the isRefreshing check avoids a needless
        // setRefreshing call.
        if (resh != null && resh.isRefreshing()) {
            resh.setRefreshing(false);
        }
        // The list is serialised after the update, so the cache matches what the grid shows.
        CacheUtils.put(new Gson().toJson(topics), "cache_home_pager_mayor" + cacheKey);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Grid adapter; items is the same list object as the pager's topics and is also passed to
     * BaseItemListAdapter.
     */
    public class HomeSpcialAdapter extends BaseItemListAdapter<SpecialTopicInfo.ObjBean> {

        private List<SpecialTopicInfo.ObjBean> items;

        protected HomeSpcialAdapter(List<SpecialTopicInfo.ObjBean> items) {
            super(items);
            this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Usual view recycling: a new row inflates the layout and stores its holder as the
            // tag, and a recycled row reuses that tag.
            if (convertView == null) {
                convertView = View.inflate(AppContext.getContext(), R.layout.item_lv_specialtopic, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            SpecialTopicInfo.ObjBean topic = items.get(position);
            holder.itemLvTitle.setText(topic.SpecialName == null ? "" : topic.SpecialName);
            // Images cycle through four drawables by position; for example position 5 gives 5 % 4
            // = 1, which selects specialtop_2.
            setTopicImage(position % 4, holder.itemLvImage);

            return convertView;
        }

        /**
         * Only values 0 to 3 set an image, and a non-negative position modulo 4 always lands in
         * that range.
         */
        private void setTopicImage(int i, ImageView img) {
            switch (i) {
                case 0: {
                    img.setImageResource(R.mipmap.specialtop_1);
                    break;
                }
                case 1: {
                    img.setImageResource(R.mipmap.specialtop_2);
                    break;
                }
                case 2: {
                    img.setImageResource(R.mipmap.specialtop_3);
                    break;
                }
                case 3: {
                    img.setImageResource(R.mipmap.specialtop_4);
                    break;
                }
            }
        }

        /**
         * Holds one row's image and title, filled by ButterKnife from the inflated row view.
         */
        class ViewHolder {
            @Bind(R.id.item_specialtopic_img)
            ImageView itemLvImage;

            @Bind(R.id.item_specialtopic_title)
            TextView itemLvTitle;

            ViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
