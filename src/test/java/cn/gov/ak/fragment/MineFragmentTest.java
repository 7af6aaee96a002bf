/*
 * Checks the Mine tab of MainActivity. With no stored user, the login block is visible, the avatar
 * button is hidden and each entry button starts its own screen. Both openTab and tap use the same
 * ActivityController, so taps land on the activity the tab was opened in. After Session.login, a
 * pause and resume of that activity is enough to swap the login block for the avatar on the same
 * fragment instance.
 */
package cn.gov.ak.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.activity.MainActivity;
import cn.gov.ak.activity.WebActivity;
import cn.gov.ak.activitymine.MineAboutOusActivity;
import cn.gov.ak.activitymine.MineCollectActivity;
import cn.gov.ak.activitymine.MineHelpActivity;
import cn.gov.ak.activitymine.MineMessageActivity;
import cn.gov.ak.activitymine.MineReadActivity;
import cn.gov.ak.activitymine.MineSettingActivity;
import cn.gov.ak.activitymine.MineShareActivity;
import cn.gov.ak.activitymine.MineWchatActivity;
import cn.gov.ak.activityminelogin.MineLoginActivity;
import cn.gov.ak.activityminelogin.MineUserInfoSettingActivity;
import cn.gov.ak.activityminelogin.Session;
import cn.gov.ak.activitypolicy.TestUi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The Mine tab: the 登录 block or the avatar, and the screens its buttons open. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Rule
    public PortalRule portal = new PortalRule();

    /**
     * JUnit makes a new test instance per test method, so each test gets a fresh, not-yet-created
     * activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    private MineFragment openTab() throws Exception {
        MainActivity main = controller.setup().get();
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        PortalRule.settle();
        // Activities started during setup are cleared, so the first tap reads its own intent and
        // not a leftover one.
        shadowOf(main).clearNextStartedActivities();
        return (MineFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    private Intent tap(int id) {
        TestUi.tap(controller.get().findViewById(id));
        // Robolectric's getNextStartedActivity removes the intent it returns and gives null when
        // nothing was started.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        MineFragment mine = openTab();
        assertEquals(View.VISIBLE, mine.mineLogin.getVisibility());
        assertEquals(View.GONE, mine.mineLoginUserBtn.getVisibility());
        // ids and screens are parallel arrays: button i must start screens[i].
        int[] ids = {R.id.mine_login, R.id.mine_collect, R.id.mine_messages, R.id.mine_my_setting, R.id.mine_my_read,
                R.id.mine_my_share, R.id.mine_my_help, R.id.mine_my_about, R.id.mine_wchat};
        Class<?>[] screens = {MineLoginActivity.class, MineCollectActivity.class, MineMessageActivity.class,
                MineSettingActivity.class, MineReadActivity.class, MineShareActivity.class, MineHelpActivity.class,
                MineAboutOusActivity.class, MineWchatActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), tap(ids[i]).getComponent().getClassName());
        }
        // Both of these buttons open WebActivity with the same jump_web_url extra.
        for (int id : new int[]{R.id.mine_net, R.id.mine_sina}) {
            Intent web = tap(id);
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("http://www.portal.example/Default.html", web.getStringExtra("jump_web_url"));
        }
        // In this setup the scan button starts no activity at all.
        assertNull(tap(R.id.mine_scans));
    }

    @Test
    public void aStoredUserShowsTheAvatarWhichOpensUserSettings() throws Exception {
        MineFragment mine = openTab();
        Session.login();
        // Pause then resume on the same controller updates the fragment already held in mine,
        // without recreating the activity.
        controller.pause().resume();
        assertEquals(View.GONE, mine.mineLogin.getVisibility());
        assertEquals(View.VISIBLE, mine.mineLoginUserBtn.getVisibility());
        assertEquals(MineUserInfoSettingActivity.class.getName(),
                tap(R.id.mine_login_user_btn).getComponent().getClassName());
    }
}
