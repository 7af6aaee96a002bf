/*
 * Checks MineUserInfoSettingActivity for a logged-in user. open() logs the demo user in before
 * building the screen, so setup already finds the user in UserCache. The avatar dialog's two items
 * start the camera or the gallery for a result. A gallery result is uploaded, and the refreshed
 * UserCache user then carries the new face path. The logout dialog's negative button keeps the
 * user; its positive button forgets the user, closes the screen and ends the server session.
 */
package cn.gov.ak.activityminelogin;

import static cn.gov.ak.activitypolicy.TestUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.login.UserCache;

import java.io.ByteArrayInputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** User settings: mobile shown, avatar from camera or gallery uploaded, logout. */
@RunWith(RobolectricTestRunner.class)
public class MineUserInfoSettingActivityTest {

    @Rule
    public PortalRule portal = new PortalRule();

    private MineUserInfoSettingActivity settings;

    @Before
    public void open() throws Exception {
        // Must run before setup, because the mobile number is read from the cached user as soon as
        // the screen is built.
        Session.login();
        settings = Robolectric.buildActivity(MineUserInfoSettingActivity.class).setup().get();
    }

    /**
     * The dialog is only shown after tap's looper idle, so it is fetched afterwards.
     */
    private AlertDialog tapForDialog(int id) {
        tap(settings.findViewById(id));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void avatarFromTheGalleryIsUploadedAndTheStoredUserRefreshed() throws Exception {
        assertEquals("13800000000", settings.mineUserSettingPhone.getText().toString());
        assertEquals("", UserCache.getUser().UserFace);
        // Item 0 starts the camera with request code 1, and avatarPath is already set when that
        // intent goes out.
        shadowOf(tapForDialog(R.id.mine_user_icon_rl)).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(1, camera.requestCode);
        assertNotNull(settings.avatarPath);

        // Item 1 starts the gallery pick with request code 2.
        shadowOf(tapForDialog(R.id.mine_user_icon_rl)).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals(2, gallery.requestCode);
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // Three bytes act as the picked image, so the activity can read it through the content
        // resolver.
        shadowOf(settings.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Delivers RESULT_OK with the picture's Uri as the reply to the gallery request.
        shadowOf(settings).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // Polled because the upload and the user refresh are both asynchronous; the cached user's
        // UserFace then holds the face path the server gave it.
        PortalRule.waitUntil(() -> UserCache.getUser().UserFace.contains("/face/1001-"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutAsksThenForgetsTheUserAndCallsOutLogin() throws Exception {
        AlertDialog ask = tapForDialog(R.id.mine_logout_btn);
        assertEquals("是否退出账号？", shadowOf(ask).getTitle().toString());
        // Cancelling leaves the cached user in place.
        tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNotNull(UserCache.getUser());

        tap(tapForDialog(R.id.mine_logout_btn).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(UserCache.getUser());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        // CheckLogin in the same cookie session now returns 401, so logout reached the server; it
        // is polled because that call is asynchronous.
        PortalRule.waitUntil(() -> Session.status("CheckLogin") == 401);
    }
}
