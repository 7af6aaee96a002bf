/*
 * Shows one news or leader item in a WebView, using an id taken from the launching Intent, and
 * lists related items below it. The user can like, collect and share the item from the same
 * screen. initData reads the id and leader flag and configures the WebView before the first load.
 * It then fetches the related list, whose reply also restores the collect box. userId is refreshed
 * from the user cache on every onResume and gates collecting, with 0 meaning nobody is logged in.
 * Success handlers move their UI work to the main thread with runOnUiThread.
 */
package cn.gov.ak.activityhome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;
import cn.gov.ak.activityminelogin.MineLoginActivity;
import cn.gov.ak.adapter.BaseListAdapter;
import cn.gov.ak.adapter.ViewHolder;
import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.api.ApiResult;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.bean.HomeDetailInfo;
import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.bean.UserInfo;
import cn.gov.ak.login.UserCache;
import cn.gov.ak.progress.SVProgressHUD;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.CacheDirUtils;
import cn.gov.ak.util.DateUtils;
import cn.gov.ak.util.DebugLogger;
import cn.gov.ak.util.NavigationHelper;
import cn.gov.ak.util.PrefUtils;
import cn.gov.ak.util.ToastUtils;
import cn.gov.ak.view.HomeListView;

import com.google.gson.reflect.TypeToken;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class HomeNewsDetailWebActivity extends BaseActivity {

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
     * Id of the shown item, read from the "jump_home_detail_id" extra. It is 0 when that extra is
     * missing, and every request and page URL sends it as generalId or id.
     */
    private int detailId;
    /**
     * Picks the leader page and title instead of the content page. It is read from "is_leader" and
     * defaults to false.
     */
    private boolean isLeader;
    /**
     * Id of the logged-in user, or 0 when none is known. onResume sets it, so a login made in
     * MineLoginActivity is seen once this screen resumes.
     */
    int userId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_news_detail;
    }

    @Override
    protected void initViews() {
        initListeners();
    }
    private void initListeners() {
        // This is a click listener and not a checked-change listener, so the setChecked calls made
        // from server replies never send collect or cancel requests. A CheckBox flips its state
        // before onClick runs, so isChecked here is the state the user just asked for.
        mineCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no user, this opens the login screen and undoes the toggle the click just
                // made.
                if (userId == 0) {
                    Intent intent = new Intent(AppContext.getContext(), MineLoginActivity.class);
                    startActivity(intent);
                    ToastUtils.showToast("请先登录");
                    mineCollect.setChecked(false);
                } else {
                    if (mineCollect.isChecked()) {
                        collect();
                    } else {
                        cancelCollection();
                    }
                }
            }
        });
        // This fires on every change, programmatic ones included. Only a change to checked sends a
        // praise request; unchecking sends nothing.
        mineGood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    praise();
                }
            }
        });
        mineShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    /**
     * Builds a web share item with the app logo as its thumbnail and opens the share panel limited
     * to the four listed platforms. The outcome goes to shareListener.
     */
    final void share() {
        UMImage image = new UMImage(this, R.mipmap.logo);
        UMWeb web = new UMWeb("122222");
        web.setTitle("33333333");
        web.setThumb(image);
        new ShareAction(this).withText("hello").withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ,
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                .setCallback(shareListener)
                .open();
    }

    /**
     * 回调处理
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            DebugLogger.log("11111111111");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // The listener only logs the platform name. Nothing on screen reports whether the
            // share succeeded.
            DebugLogger.log("...." + platform.getName());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            DebugLogger.log("3333333333");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            DebugLogger.log("22222");
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every activity result to the share API so that it can complete the share flow it
        // opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    final void cancelCollection() {
        // Nothing is sent when the Intent carried no id. The request carries only generalId and no
        // user id; for example, detailId 57 gives DeleteCollection?generalId=57.
        if (detailId!= 0) {
            ApiUtils.get(AppContext.getContext(), "DeleteCollection" + "?generalId=" + detailId, new ApiCallback<Boolean>
                    (new TypeToken<ApiResult<Boolean>>() {
                    }.getType(), false) {
                @Override
                public void onSuccess(int code, String message, Boolean result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast("取消收藏");
                        }
                    });
                }

                @Override
                public void onFail(int code, String message) {
                    // Still collected: the box shows it again.
                    mineCollect.setChecked(true);
                    ToastUtils.showToast(message);
                }
            });
        }

    }


    @Override
    protected void initData() {
        // The WebView settings and client must be in place before loadWebUrl, so the first page
        // already gets the progress HUD and error handling. The extras must be read before both
        // loads, because both embed detailId.
        initWebView();
        Intent intent = getIntent();
        detailId = intent.getIntExtra("jump_home_detail_id", 0);
        isLeader = intent.getBooleanExtra("is_leader", false);
        loadWebUrl();

        // This reply also sets the collect box from the server's collection state.
        loadCorrelatedList();
        web_load_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloading runs onPageStarted again, which hides the error pager and shows the
                // HUD.
                mWebView.reload();
            }
        });

    }

    private void loadWebUrl() {
        // The page path is passed through ApiUtils.url. For example, isLeader false with detailId
        // 57 loads contenthtml.aspx?id=57 and sets the news title.
        if (isLeader) {
            mWebView.loadUrl(ApiUtils.url("leaderhtml.aspx?id=" + detailId));
            textTitle.setText("领导信息");
        } else {
            mWebView.loadUrl(ApiUtils.url("contenthtml.aspx?id=" + detailId));
            textTitle.setText("新闻详情");
        }
    }

    private void initWebView() {
        // Reads the saved size index, defaulting to 2, and maps it through toTextSize, so an unset
        // preference gives NORMAL.
        int size = PrefUtils.getInt(AppContext.getContext(), "web_size", 2);
        mWebView.getSettings().setTextSize(toTextSize(size));

        //支持JavaScript
        mWebView.getSettings().setJavaScriptEnabled(true);
        // With LOAD_CACHE_ELSE_NETWORK, a cached copy is used even when it has expired, and the
        // network is used only when nothing is cached.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //开启本地DOM存储
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        // The database path and the app-cache path both point at the same CacheDirUtils directory.
        mWebView.getSettings().setDatabasePath(CacheDirUtils.getCacheDir().getAbsolutePath());
        //开启应用程序缓存
        mWebView.getSettings().setAppCachePath(CacheDirUtils.getCacheDir().getAbsolutePath());
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The HUD shows on every page start, reloads included, and the error pager is
                // hidden until an error happens again.
                SVProgressHUD.showWithStatus(HomeNewsDetailWebActivity.this, HomeNewsDetailWebActivity.this.getResources().getString(R.string.loading_nuli));
                web_load_error_pager.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The HUD is dismissed whether the page loaded or failed. onReceivedError also
                // dismisses it early for a main-frame failure.
                SVProgressHUD.dismiss(HomeNewsDetailWebActivity.this);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only the page itself failing shows the error pager, not one of its images.
                if (request.isForMainFrame()) {
                    SVProgressHUD.dismiss(HomeNewsDetailWebActivity.this);
                    web_load_error_pager.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //页面内的链接不跳转
                return true;

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a cached user changes userId. When the cache is empty, the field keeps the value it
        // already had.
        UserInfo.ObjBean.AreaMsgBean user = UserCache.getUser();
        if (user != null) {
            userId = user.UserId;
        }
    }

    /**
     * 相关新闻list
     */
    private void loadCorrelatedList() {
        // In the reply, Area1 carries the collection state and Area2 carries the related items.
        // Each part is null-checked on its own, so a missing part does not stop the other.
        ApiUtils.get(AppContext.getContext(), "GetCorrelativeItemList?generalId=" + detailId, new ApiCallback<HomeDetailInfo>(new TypeToken<ApiResult<HomeDetailInfo>>() {
        }.getType(), false) {
            @Override
            public void onSuccess(int code, String message, final HomeDetailInfo info) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (info != null) {
                            if (info.Area1 != null && info.Area1.AreaMsg != null) {
                                boolean iscollection = info.Area1.AreaMsg.isCollection;
                                // Setting the state here sends no request, because the collect box
                                // reacts only to clicks.
                                mineCollect.setChecked(iscollection);
                            }
                            //相关新闻
                            if (info.Area2 != null && info.Area2.AreaMsg != null) {
                                List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> list = info.Area2.AreaMsg;
                                showCorrelativeList(list, homeDetailLv);
                            }
                        }

                    }
                });
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
    }

    private void showCorrelativeList(final List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> list, ListView listView) {
        // An empty list hides the whole related section, but the adapter and click listener are
        // still attached.
        if (list.size() == 0) {
            home_detail_lv_ll.setVisibility(View.GONE);

        } else {
            home_detail_lv_ll.setVisibility(View.VISIBLE);
        }
        RelatedNewsAdapter relatedAdapter = new RelatedNewsAdapter(AppContext.getContext(),
                list,
                R.layout.item_lv_home_imge_left);
        listView.setAdapter(relatedAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is used directly as an index into the same list the adapter
                // shows, and the item's GeneralId opens its detail through NavigationHelper.
                HomeInfo.ObjBean.AreaListBean.AreaMsgBean itemBean = list.get(position);
                int generalId = itemBean.GeneralId;
                NavigationHelper.openDetail(HomeNewsDetailWebActivity.this, generalId);
            }
        });

    }

    /**
     * Maps the stored index 0 to 4 onto SMALLEST through LARGEST. Any other value falls back to
     * NORMAL; for example, 7 gives NORMAL.
     */
    private WebSettings.TextSize toTextSize(int size) {
        switch (size) {
            case 0:
                return WebSettings.TextSize.SMALLEST;
            case 1:
                return WebSettings.TextSize.SMALLER;
            case 2:
                return WebSettings.TextSize.NORMAL;
            case 3:
                return WebSettings.TextSize.LARGER;
            case 4:
                return WebSettings.TextSize.LARGEST;
            default:
                return WebSettings.TextSize.NORMAL;
        }
    }

    /**
     * Fills each row of the related list from one item, using the item_lv_home_imge_left layout.
     */
    private class RelatedNewsAdapter
            extends BaseListAdapter<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> {

        public RelatedNewsAdapter(Context context, List<HomeInfo.ObjBean.AreaListBean.AreaMsgBean> items, int layoutId) {
            super(context, items, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, HomeInfo.ObjBean.AreaListBean.AreaMsgBean item) {
            ImageView imageView = (ImageView) holder.findView(R.id.item_lv_image);
            //加载封面
            String defaultPicurl = item.DefaultPicurl;
            // Both branches set the visibility, so a row never depends on the image view's earlier
            // state. A failed load shows load_error_big.
            if (defaultPicurl == null || TextUtils.isEmpty(defaultPicurl)) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                holder.loadImageSimple(R.id.item_lv_image, item.DefaultPicurl, R.mipmap.load_error_big);
            }

            // A null title is shown as an empty string.
            holder.setText(R.id.item_lv_title, item.Title == null ? "" : item.Title);
            if (item.UpdateTime != null) {
                // The time is formatted as yyyy-MM-dd. When UpdateTime is null, the time field is
                // left untouched.
                holder.setText(R.id.item_lv_look_time, DateUtils.formatDateString(item.UpdateTime, "yyyy-MM-dd"));
            }
            // The hit count is concatenated with an empty string to turn the number into text.
            holder.setText(R.id.item_lv_look_num, item.Hits + "");
            TextView textView = (TextView) holder.findView(R.id.item_lv_look_state);
            // The source label is shown only when Original has text; otherwise it is hidden.
            if (item.Original == null || TextUtils.isEmpty(item.Original)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(item.Original);
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does not check for a login and sends no user id, only PointOfPraise?generalId=<detailId>. On
     * failure it shows the server's message on the main thread.
     */
    final void praise() {
        ApiUtils.get(AppContext.getContext(), "PointOfPraise" + "?generalId=" + detailId, new ApiCallback<Boolean>
                (new TypeToken<ApiResult<Boolean>>() {
                }.getType(), false) {
            @Override
            public void onSuccess(int code, String message, Boolean result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("点赞成功");
                    }
                });


            }

            @Override
            public void onFail(int code, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(message);
                    }
                });

            }
        });

    }

    final void collect() {

        // The request is sent only for a known user and carries both ids. For example, detailId 57
        // and userId 8 give CollectionContent?generalId=57&userId=8.
        if (userId != 0) {
            ApiUtils.get(AppContext.getContext(), "CollectionContent" + "?generalId=" + detailId + "&userId=" + userId, new ApiCallback<Boolean>
                    (new TypeToken<ApiResult<Boolean>>() {
                    }.getType(), false) {
                @Override
                public void onSuccess(int code, final String message, final Boolean result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The success text appears only when the result is TRUE. A FALSE or
                            // null result shows the server's message instead.
                            ToastUtils.showToast(Boolean.TRUE.equals(result) ? "收藏成功" : message);
                        }
                    });
                }

                @Override
                public void onFail(int code, final String message) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(message);
                        }
                    });

                }
            });
        }
    }
}
