/*
 * Shows a mayor information page in a WebView for the id passed in the jump_home_detail_id extra,
 * with like, collect and share controls and a list of related items under the page. initData
 * applies the WebView settings, reads the id, loads the page, requests the related list and wires
 * the reload button. initViews attaches listeners to the like, collect and share controls. Network
 * replies go to callback classes built with this activity and a type token, and showRelatedList
 * fills the related list. The request methods read their ids from the shared detailId and userId
 * fields.
 */
package cn.gov.ak.activityhome;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;
import cn.gov.ak.adapter.BaseListAdapter;
import cn.gov.ak.adapter.ViewHolder;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.bean.UserInfo;
import cn.gov.ak.login.UserCache;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.CacheDirUtils;
import cn.gov.ak.util.DateUtils;
import cn.gov.ak.util.PrefUtils;
import cn.gov.ak.view.HomeListView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class HomeMayorDetailWebActivity extends BaseActivity {


    @Bind(R.id.web_home_news_detail)
    WebView mWebView;
    @Bind(R.id.mine_good)
    CheckBox mineGood;
    @Bind(R.id.mine_collect)
    CheckBox mineCollect;
    @Bind(R.id.mine_share)
    TextView mineShare;
    @Bind(R.id.web_load_restart)
    TextView web_load_restart;
    @Bind(R.id.home_detail_lv_ll)
    LinearLayout home_detail_lv_ll;
    @Bind(R.id.web_load_error_pager)
    LinearLayout web_load_error_pager;
    @Bind(R.id.home_detail_lv)
    HomeListView homeDetailLv;
    @Bind(R.id.title)
    TextView textTitle;
    /**
     * Set from the intent extra in initData and 0 when the extra is absent. cancelCollection sends
     * nothing for 0, while praise, addCollection and the page and list requests still send it.
     */
    private int detailId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_mayor_detail;
    }

    @Override
    protected void initViews() {
        bindListeners();
    }

    /**
     * mineGood uses a checked-change listener, so it also fires when its checked state is changed
     * in code, not only on a tap.
     */
    private void bindListeners() {
        mineCollect.setOnClickListener(new CollectClickListener(this));
        mineGood.setOnCheckedChangeListener(new PraiseCheckListener(this));
        mineShare.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * Opens the share panel for the four platforms in setDisplayList, sharing a web link with the
     * app logo as its thumbnail; the outcome goes to shareListener.
     */
    final void share() {
        UMImage image = new UMImage(this, R.mipmap.logo);
        UMWeb web = new UMWeb("122222");
        web.setTitle("33333333");//标题
        web.setThumb(image);
        //缩略图
        new ShareAction(HomeMayorDetailWebActivity.this).withText("hello").withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                .setCallback(shareListener).open();
    }

    UMShareListener shareListener = new ShareListener(this);

    /**
     * Every result is also passed to UMShareAPI, so the share flow opened in share() can receive
     * the outcome from the app it launched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends only the item id, no user id, and skips the request while detailId is 0.
     */
    final void cancelCollection() {
        if (detailId != 0) {
            ApiUtils.get(AppContext.getContext(), "DeleteCollection?generalId="+detailId,
                    new CancelCollectionCallback(this, new BooleanResultTypeToken(this).getType(), false));
        }
    }

    /**
     * Filled from the cached user in onResume. It stays 0 when no user is cached, and keeps its
     * old value if the cache later returns null.
     */
    int userId;

    /**
     * Needs a logged-in user: with userId 0 no request is made, for example when the screen is
     * opened before any user is cached.
     */
    final void addCollection() {
        if (userId != 0) {
            ApiUtils.get(AppContext.getContext(), "CollectionContent?generalId="+detailId + "&userId=" + userId,
                    new CollectCallback(this, new CollectTypeToken(this).getType(), false));
        }
    }

    @Override
    protected void initData() {
        // Settings are applied before loadDetailPage calls loadUrl, so text size, JavaScript and
        // cache mode already hold for the first load.
        initWebSettings();
        Intent intent = getIntent();
        detailId = intent.getIntExtra("jump_home_detail_id", 0);
        loadDetailPage();
        loadRelatedList();
        web_load_restart.setOnClickListener(new ReloadClickListener(this));
    }

    /**
     * Builds the page address from detailId through ApiUtils.url; the title text is fixed and does
     * not come from the page.
     */
    private void loadDetailPage() {
        String url = ApiUtils.url("leaderhtml.aspx?id="+detailId);
        mWebView.loadUrl(url);
        textTitle.setText("市长信息");
    }

    /**
     * Text size comes from the web_size preference through toTextSize, defaulting to 2 (NORMAL).
     * LOAD_CACHE_ELSE_NETWORK serves a cached copy even if it is stale, and uses the network only
     * when nothing is cached.
     */
    private void initWebSettings() {
        int textSizeIndex = PrefUtils.getInt(AppContext.getContext(), "web_size", 2);
        mWebView.getSettings().setTextSize(toTextSize(textSizeIndex));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDatabasePath(CacheDirUtils.getCacheDir().getAbsolutePath());
        mWebView.getSettings().setAppCachePath(CacheDirUtils.getCacheDir().getAbsolutePath());
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.setWebViewClient(new MayorWebViewClient(this));
    }

    /**
     * Rereads the user on every resume, so a login made on another screen applies when the user
     * comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UserInfo.ObjBean.AreaMsgBean user = UserCache.getUser();
        if (user != null){
            userId = user.UserId;
        }
    }

    private void loadRelatedList() {
        ApiUtils.get(AppContext.getContext(), "GetCorrelativeItemList?generalId="+detailId,
                new DetailCallback(this, new DetailTypeToken(this).getType(), false));
    }

    /**
     * data must be non-null. An empty list hides the container but still installs an adapter. The
     * item click listener gets the same list, so click positions map to its entries.
     */
    void showRelatedList(List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> data, ListView listview) {
        if(data.size() == 0){
            home_detail_lv_ll.setVisibility(View.GONE);
        }else {
            home_detail_lv_ll.setVisibility(View.VISIBLE);
        }
        HomeMayorAreaAdapter recommendAdapter = new HomeMayorAreaAdapter(AppContext.getContext(),
                data, R.layout.item_lv_home_imge_left);
        listview.setAdapter(recommendAdapter);
        listview.setOnItemClickListener(new DetailItemClickListener(this, data));
    }

    /**
     * Maps the stored index 0 to 4 onto the five WebView sizes; for example, 3 gives LARGER. Any
     * other value, such as -1 or 7, falls back to NORMAL, the same as index 2.
     */
    private WebSettings.TextSize toTextSize(int index) {
        WebSettings.TextSize textSize = WebSettings.TextSize.NORMAL;
        switch (index){
            case 0:
                textSize = WebSettings.TextSize.SMALLEST;
                break;
            case 1:
                textSize = WebSettings.TextSize.SMALLER;
                break;
            case 2:
                textSize = WebSettings.TextSize.NORMAL;
                break;
            case 3:
                textSize = WebSettings.TextSize.LARGER;
                break;
            case 4:
                textSize = WebSettings.TextSize.LARGEST;
                break;
            default:
                textSize = WebSettings.TextSize.NORMAL;
                break;
        }
        return textSize;
    }

    /**
     * Unlike the collection methods, it checks neither detailId nor userId and sends the id as it
     * is.
     */
    final void praise() {
        ApiUtils.get(AppContext.getContext(), "PointOfPraise?generalId="+detailId,
                new LikeCallback(this, new LikeTypeToken(this).getType(), false));
    }

    private class HomeMayorAreaAdapter extends BaseListAdapter {
        public HomeMayorAreaAdapter(Context mContext, List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> list, int layoutId) {
            super(mContext, list, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, Object obj) {
            bindItem(holder, (HomeInfo.ObjBean.AreaListBean.AreaMsgBean) obj);
        }

        /**
         * Each branch sets visibility both ways, so a reused row view shows or hides the image and
         * source tag for this item alone. A null title becomes an empty string.
         */
        public void bindItem(ViewHolder holder, HomeInfo.ObjBean.AreaListBean.AreaMsgBean homeMsg) {
            ImageView imgImage = (ImageView) holder.findView(R.id.item_lv_image);
            if(homeMsg.DefaultPicurl != null && !TextUtils.isEmpty(homeMsg.DefaultPicurl)){
                imgImage.setVisibility(View.VISIBLE);
                holder.loadImageSimple(R.id.item_lv_image,homeMsg.DefaultPicurl,R.mipmap.load_error_big);
            }else {
                imgImage.setVisibility(View.GONE);
            }

            final String title = homeMsg.Title;
            holder.setText(R.id.item_lv_title,(title == null? "": title));
            // When UpdateTime is null, the time view is blank.
            if (homeMsg.UpdateTime != null){
                holder.setText(R.id.item_lv_look_time, DateUtils.formatDateString(homeMsg.UpdateTime,"yyyy-MM-dd"));
            } else {
                holder.setText(R.id.item_lv_look_time, "");
            }
            // Hits is concatenated with an empty string to turn the count into text for setText.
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
