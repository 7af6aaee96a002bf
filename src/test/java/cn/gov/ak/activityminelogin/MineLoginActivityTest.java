/*
 * Checks MineLoginActivity against the PortalRule's server. A good pair stores the user in the
 * local userSelfInfo table and the session cookie in preferences, then closes the screen. A wrong
 * pair shows the server's message and caches no user. Local checks reject a short phone or a blank
 * password. The eye checkbox, the clear button and the two links also work. Each test gets a fresh
 * activity from open(). submit fills both fields and taps login; tests that expect a server reply
 * then poll with waitUntil, because the reply arrives off the test thread.
 */
package cn.gov.ak.activityminelogin;

import static cn.gov.ak.activitypolicy.TestUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.text.method.PasswordTransformationMethod;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.bean.UserInfo;
import cn.gov.ak.login.DatabaseHelper;
import cn.gov.ak.login.UserCache;
import cn.gov.ak.util.PrefUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login: UserLoginPwd, the stored user, the server's message, the field rules, eye and clear. */
@RunWith(RobolectricTestRunner.class)
public class MineLoginActivityTest {

    @Rule
    public PortalRule portal = new PortalRule();

    private MineLoginActivity login;

    @Before
    public void open() {
        login = Robolectric.buildActivity(MineLoginActivity.class).setup().get();
    }

    /**
     * Does not wait: field-rule toasts appear within tap's looper idle, while server replies must
     * be polled by the caller.
     */
    private void submit(String phone, String password) {
        login.mineLoginEditNumber.setText(phone);
        login.mineLoginEditPsd.setText(password);
        tap(login.findViewById(R.id.mine_login_btn));
    }

    @Test
    public void loginStoresTheUserAndCloses() throws Exception {
        submit("13800000000", "123456");
        // Finishing is the sign that the server accepted the pair.
        PortalRule.waitUntil(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // Reads the table directly, so the check holds apart from UserCache.
        Cursor row = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT Mobile FROM userSelfInfo", null);
        // moveToFirst gives false when no row was stored.
        assertTrue(row.moveToFirst());
        assertEquals("13800000000", row.getString(0));
        row.close();
        // The session cookie is kept in the preferences too, so a new start sends it again.
        assertTrue(PrefUtils.getString(RuntimeEnvironment.getApplication(), "cookies", "").contains(" sid="));
    }

    @Test
    public void aRefreshOverTwoStoredRowsStoresTheLoggedInUser() throws Exception {
        // Two rows with other UserIds are stored first, so the refresh must end with the logged-in
        // user's mobile in the cache and not a seeded row.
        for (int id : new int[]{900001, 900002}) {
            UserInfo.ObjBean.AreaMsgBean row = new UserInfo.ObjBean.AreaMsgBean();
            row.UserId = id;
            DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getDao().create(row);
        }
        // Logs in through ApiUtils and waits until UserCache has refreshed the user.
        Session.login();
        assertEquals("13800000000", UserCache.getUser().Mobile);
    }

    @Test
    public void aWrongPairShowsTheServersMessage() throws Exception {
        submit("13800000000", "654321");
        PortalRule.waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A failed login leaves no cached user.
        assertNull(UserCache.getUser());
    }

    @Test
    public void fieldRules() {
        // Ten digits, one short of eleven, fail the phone check before the password is looked at.
        submit("1380000000", "123456");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // A lone space counts as no password.
        submit("13800000000", " ");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void eyeShowsAndHidesThePasswordAndClearEmptiesThePhone() {
        // The password starts hidden; checking the eye removes the mask and unchecking restores
        // it.
        assertTrue(login.mineLoginEditPsd.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.mineLoginPsdState.setChecked(true);
        assertFalse(login.mineLoginEditPsd.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.mineLoginPsdState.setChecked(false);
        assertTrue(login.mineLoginEditPsd.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.mineLoginEditNumber.setText("13800000000");
        tap(login.findViewById(R.id.mine_login_img_clear));
        assertEquals("", login.mineLoginEditNumber.getText().toString());
        // The register and forgot-password links each start their own screen, read in order from
        // the activity's shadow.
        tap(login.findViewById(R.id.mine_login_regist));
        assertEquals(MineRegistActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        tap(login.findViewById(R.id.mine_login_getpsd));
        assertEquals(MineGetPsdActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
