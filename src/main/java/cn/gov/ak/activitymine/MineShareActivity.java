/*
 * Share screen offering four share targets. Each button maps to a SHARE_MEDIA constant, and
 * shareTo builds a web link with a title and a logo thumbnail, then starts a ShareAction. The
 * outcome of each share is reported to ShareResultListener. onActivityResult hands results to
 * UMShareAPI so the share SDK can complete flows that return to this screen.
 */
package cn.gov.ak.activitymine;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class MineShareActivity extends BaseActivity {
    /**
     * A single listener instance is reused for every share started from this screen.
     */
    UMShareListener shareListener = new ShareResultListener(this);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_share;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.mine_share_weibo, R.id.mine_share_wchat, R.id.mine_wchat_circle, R.id.mine_share_qq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_share_weibo:
                shareTo(SHARE_MEDIA.SINA);
                break;
            case R.id.mine_share_wchat:
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.mine_wchat_circle:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.mine_share_qq:
                shareTo(SHARE_MEDIA.QQ);
                break;

        }
    }

    private void shareTo(SHARE_MEDIA media) {
        // The logo resource becomes the thumbnail of the shared web card.
        UMImage umImage = new UMImage(this, R.mipmap.logo);
        UMWeb web = new UMWeb("122222");
        web.setTitle("33333333");
        web.setThumb(umImage);
        new ShareAction(this)
                .withText("hello")
                .withMedia(web)
                .setPlatform(media)
                .setCallback(shareListener).share();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every returned result to the share SDK after the usual activity handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
