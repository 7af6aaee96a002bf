/*
 * Checks the splash-to-main start and the bottom tab bar, with a portal server running through
 * PortalRule. The splash tests move the looper clock around the 2 s delay and read the activity it
 * started. The tab test checks each radio button in turn and, after letting the screen settle,
 * asserts which fragment class fills fl_content and that it is not hidden.
 */
package cn.gov.ak.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.fragment.HomeFragment;
import cn.gov.ak.fragment.LeaderFragment;
import cn.gov.ak.fragment.MineFragment;
import cn.gov.ak.fragment.PolicyFragment;
import cn.gov.ak.fragment.ServerFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start job: the launcher opens MainActivity after 2 s, whose radio buttons switch the tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public PortalRule portal = new PortalRule();

    @Test
    public void splashOpensMainAfterTwoSeconds() {
        SplashActicity splash = Robolectric.buildActivity(SplashActicity.class).setup().get();
        // At 1.9 s nothing has started yet; the next 0.2 s crosses the 2 s delay.
        shadowOf(Looper.getMainLooper()).idleFor(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash also closes itself, so back does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashClosedEarlyOpensNothing() {
        ActivityController<SplashActicity> splash = Robolectric.buildActivity(SplashActicity.class).setup();
        // The splash is destroyed before its delay runs out; 3 s is well past the delay, yet no
        // start may follow.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void radioButtonsSwitchTheTabs() throws Exception {
        // Built with no intent, as when nothing comes from the splash.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertShown(main, HomeFragment.class);
        // buttons and tabs are paired by index; the last pair returns to home, checking that a tab
        // shown before comes back.
        int[] buttons = {R.id.rb_service, R.id.rb_remind, R.id.rb_friends, R.id.rb_mine, R.id.rb_home};
        Class<?>[] tabs = {LeaderFragment.class, PolicyFragment.class, ServerFragment.class, MineFragment.class,
                HomeFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            ((RadioButton) main.findViewById(buttons[i])).setChecked(true);
            assertShown(main, tabs[i]);
        }
    }

    private static void assertShown(MainActivity main, Class<?> tab) throws Exception {
        PortalRule.settle();
        // The fragment found in the content container must be of the expected class and not
        // hidden.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertEquals(tab, shown.getClass());
        assertFalse(shown.isHidden());
    }
}
