/*
 * Drives the forgot-password flow under Robolectric against the PortalRule's server: phone and SMS
 * code on MineGetPsdActivity, the new password on MineRestartPsdActivity, then the success screen.
 * Each test gets a fresh MineGetPsdActivity from open(). resetTo builds every later screen from
 * the intent the previous one started, so the screens must be visited in that order. The success
 * intent is kept and used to build two separate success screens, because each of its buttons
 * finishes the screen it is tapped on.
 */
package cn.gov.ak.activityminelogin;

import static cn.gov.ak.activitypolicy.TestUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Forgot password: code, next, new password, GetPassword, the success screen's two ways out. */
@RunWith(RobolectricTestRunner.class)
public class MineGetPsdActivityTest {

    /**
     * The same number requests the code, is looked up in the server's lastCode, and logs in
     * afterwards, so all three must agree.
     */
    private static final String PHONE = "13800000000";

    @Rule
    public PortalRule portal = new PortalRule();

    private MineGetPsdActivity getPsd;

    @Before
    public void open() {
        getPsd = Robolectric.buildActivity(MineGetPsdActivity.class).setup().get();
    }

    /** Runs the flow up to the success screen with a new password; gives the intent that opens it. */
    private Intent resetTo(String password) throws Exception {
        getPsd.mineLoginEditNumber.setText(PHONE);
        tap(getPsd.findViewById(R.id.mine_login_img_getnumber));
        // phoneNumber on the activity is only set once the send-code reply arrives; reading
        // lastCode before that could find no code yet.
        PortalRule.waitUntil(() -> PHONE.equals(getPsd.phoneNumber));
        getPsd.mineLoginEditSureNumber.setText(portal.server.lastCode(PHONE));
        tap(getPsd.findViewById(R.id.mine_login_btn));
        // Read straight after tap's looper idle with no wait, so Next starts the reset screen
        // without a server round trip.
        Intent next = shadowOf(getPsd).getNextStartedActivity();
        MineRestartPsdActivity restart = Robolectric.buildActivity(MineRestartPsdActivity.class, next).setup().get();
        restart.mineLoginEditPsdOne.setText(password);
        restart.mineLoginEditPsdTwo.setText(password);
        tap(restart.findViewById(R.id.mine_login_btn));
        // A one-element array lets the polling lambda keep the intent it finds, since
        // getNextStartedActivity removes each intent it returns and a second read would give null.
        Intent[] success = new Intent[1];
        PortalRule.waitUntil(() -> (success[0] = shadowOf(restart).getNextStartedActivity()) != null);
        assertEquals(MineRestartPsdSuccessActivity.class.getName(), success[0].getComponent().getClassName());
        return success[0];
    }

    private static MineRestartPsdSuccessActivity show(Intent intent) {
        return Robolectric.buildActivity(MineRestartPsdSuccessActivity.class, intent).setup().get();
    }

    /** Both buttons of the success screen, each on its own copy of it, after one reset. */
    @Test
    public void theNewPasswordIsSetAndLoginClosesTheFlowAndGoHomeOpensTheMainScreen() throws Exception {
        // The & and # must be escaped in a query string, so the login that follows shows the new
        // password reached the server intact.
        Intent done = resetTo("654&21#");
        MineLoginActivity login = Robolectric.buildActivity(MineLoginActivity.class).setup().get();
        login.mineLoginEditNumber.setText(PHONE);
        login.mineLoginEditPsd.setText("654&21#");
        tap(login.findViewById(R.id.mine_login_btn));
        // The login screen finishes only on success; a wrong pair leaves it open, as
        // MineLoginActivityTest shows.
        PortalRule.waitUntil(login::isFinishing);
        MineRestartPsdSuccessActivity success = show(done);
        tap(success.findViewById(R.id.mine_login_btn));
        assertEquals(MineLoginActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        // The success screen's login button also finishes the original forgot-password screen,
        // closing the whole flow.
        assertTrue(getPsd.isFinishing());
        assertTrue(success.isFinishing());

        // A second success screen from the same intent, since the first one is already finishing.
        MineRestartPsdSuccessActivity again = show(done);
        tap(again.findViewById(R.id.mine_restart_success_go_home));
        // Go-home's start is read from the application's shadow, which records starts from any
        // context, not from this activity's shadow.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void nextNeedsASentSixDigitCode() throws Exception {
        // A code is typed but no phone was entered and no code sent, so Next refuses with the
        // empty-field toast.
        getPsd.mineLoginEditSureNumber.setText("123456");
        tap(getPsd.findViewById(R.id.mine_login_btn));
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        // The test server fails the send for this number, giving the failure text in the HUD.
        getPsd.mineLoginEditNumber.setText("13900000009");
        tap(getPsd.findViewById(R.id.mine_login_img_getnumber));
        PortalRule.waitUntil(() -> "发送失败".equals(Session.hud(getPsd)));
        // After a failed send the send button stays enabled, so the user can try again.
        assertTrue(getPsd.mineLoginImgGetnumber.isEnabled());
        // With no code sent, a six-digit entry still opens nothing and the screen stays open.
        tap(getPsd.findViewById(R.id.mine_login_btn));
        assertNull(shadowOf(getPsd).getNextStartedActivity());
        assertFalse(getPsd.isFinishing());
    }
}
