/*
 * User settings screen that shows the cached user's phone and avatar, lets the user replace the
 * avatar from the camera or the gallery, and starts login or logout. An avatar change runs in
 * three steps: a tap opens AvatarPickerDialog, the chosen source returns to onActivityResult, and
 * the image file is then uploaded and previewed. avatarPath is shared with the dialog, which fills
 * it before the camera opens so that the camera branch can read it back.
 */
package cn.gov.ak.activityminelogin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;
import cn.gov.ak.api.ApiUtils;
import cn.gov.ak.bean.UserInfo;
import cn.gov.ak.login.UserCache;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.ImagePicker;
import cn.gov.ak.util.ImageUtils;

/**
 * 用户中心设置页面
 */
public class MineUserInfoSettingActivity extends BaseActivity {


    /**
     * These are filled by ButterKnife.bind in onCreate and cleared by the binder's unbind.
     */
    @Bind(R.id.mine_user_setting_phone)
    TextView mineUserSettingPhone;
    @Bind(R.id.mine_user_icon)
    ImageView mineUserIcon;
    //用户信息
    private UserInfo.ObjBean.AreaMsgBean userInfo;
    /**
     * Set by AvatarPickerDialog when a photo is taken, and read back when the camera returns with
     * ImagePicker.REQUEST_CAMERA.
     */
    String avatarPath = "";


    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_userinfo_setting;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        userInfo = UserCache.getUser();
        // With no cached user, both views keep their layout defaults.
        if (userInfo != null) {
            mineUserSettingPhone.setText(userInfo.Mobile == null ? "" : userInfo.Mobile);

            //设置用户头像
            if (userInfo.UserFace != null && !TextUtils.isEmpty(userInfo.UserFace)) {
                // Any non-empty UserFace is handed to ImageUtils.loadImage; an empty one leaves
                // the layout's default icon in place.
                ImageUtils.loadImage(MineUserInfoSettingActivity.this, mineUserIcon, userInfo.UserFace);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Reached through the binder's debouncing listeners. Login opens MineLoginActivity without
     * closing this screen.
     */
    @OnClick({R.id.mine_login_btn, R.id.mine_user_icon_rl, R.id.mine_logout_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_login_btn:
                //前往登录页面
                Intent intent = new Intent(AppContext.getContext(), MineLoginActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
            case R.id.mine_user_icon_rl:
                showPhotoPicker();
                break;
            case R.id.mine_logout_btn:
                showLogoutDialog();
                break;

        }
    }


    private void showPhotoPicker() {
        // The activity is passed twice: as the owner whose avatarPath the dialog sets, and as the
        // Context the sheet is built on.
        new AvatarPickerDialog(this, this,
                getString(R.string.take_photo), getString(R.string.select_from_local));
    }


    //上传用户头像
    private void uploadAvatar(String imagePath) {
        // Uploads the file at imagePath as ModifyUserPic.
        ApiUtils.postFile(this, "ModifyUserPic", imagePath,
                new MineUserInfoSettingCallback(this, new UserInfoSettingType(this).getType(), true));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only one branch can run per call because the request codes differ. Any other request, or
        // a result other than RESULT_OK, changes nothing.
        super.onActivityResult(requestCode, resultCode, data);


        // The gallery request takes its path from the returned data, so data must be non-null.
        if (requestCode == ImagePicker.REQUEST_GALLERY
                && resultCode == Activity.RESULT_OK && data != null) {
            // The upload starts before decoding, so a file that fails to decode is still uploaded
            // but leaves the shown icon unchanged.
            avatarPath = ImagePicker.getResultPath(requestCode, data, this);
            uploadAvatar(avatarPath);

            Bitmap bitmap = BitmapFactory.decodeFile(avatarPath);
            //处理选中的图片并显示为头像
            if (bitmap != null) {
                Bitmap avatar = ImageUtils.toAvatarBitmap(bitmap);
                mineUserIcon.setImageBitmap(avatar);
            }
        }

        // The camera request does not read data. It uses the path stored before the camera opened.
        if (requestCode == ImagePicker.REQUEST_CAMERA
                && resultCode == Activity.RESULT_OK
                && avatarPath != null) {

            // avatarPath holds the file path that AvatarPickerDialog stored from
            // ImagePicker.takePhoto.
            uploadAvatar(avatarPath);

            Bitmap bitmap = BitmapFactory.decodeFile(avatarPath);
            //处理拍摄的图片并显示为头像
            if (bitmap != null) {
                Bitmap avatar = ImageUtils.toAvatarBitmap(bitmap);
                mineUserIcon.setImageBitmap(avatar);
            }
        }

    }


    private void showLogoutDialog() {

        // The dialog gets a title, an empty message, and confirm and cancel labels; the activity
        // is again passed as both owner and Context.
        new LogoutConfirmDialog(this, this, "是否退出账号？", "", getResources().getString(R.string.save_sure_ding), getResources().getString(R.string.cancel));

    }

    final void logout() {
        // Sends an OutLogin GET. The reply is parsed with MineUserInfoResultType and handled by
        // MineUserInfoUpdateCallback with flag false.
        ApiUtils.get(AppContext.getContext(), "OutLogin",
                new MineUserInfoUpdateCallback(this, new MineUserInfoResultType(this).getType(), false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
