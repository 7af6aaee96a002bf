/*
 * Checks MineRegistActivity against the PortalRule's server. sendCode requests an SMS code and
 * reads it back from the server. The tests then cover the send button's countdown on the main
 * looper's clock, a full registration shown by a later login, a refused wrong code, one toast per
 * local field rule, and the terms and help links. Each test gets a fresh activity from open().
 * submit fills all four fields and taps register without waiting, so tests that expect a reply
 * poll for it.
 */
package cn.gov.ak.activityminelogin;

import static cn.gov.ak.activitypolicy.TestUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.activitymine.MineHelpActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register: the SMS code with its countdown, UserRegister, the field rules, terms and help. */
@RunWith(RobolectricTestRunner.class)
public class MineRegistActivityTest {

    /**
     * A number other than the demo user 13800000000, which the login tests treat as an existing
     * account.
     */
    private static final String PHONE = "13900000001";

    @Rule
    public PortalRule portal = new PortalRule();

    private MineRegistActivity regist;

    @Before
    public void open() {
        regist = Robolectric.buildActivity(MineRegistActivity.class).setup().get();
    }

    private String sendCode() throws Exception {
        regist.mineLoginEditNumber.setText(PHONE);
        tap(regist.findViewById(R.id.mine_login_img_getnumber));
        // Waits for the success HUD, so the server has a code stored for PHONE before lastCode
        // reads it.
        PortalRule.waitUntil(() -> "发送成功".equals(Session.hud(regist)));
        return portal.server.lastCode(PHONE);
    }

    private void submit(String phone, String code, String one, String two) {
        regist.mineLoginEditNumber.setText(phone);
        regist.mineLoginEditSureNumber.setText(code);
        regist.mineLoginEditPsdOne.setText(one);
        regist.mineLoginEditPsdTwo.setText(two);
        tap(regist.findViewById(R.id.mine_login_btn));
    }

    /**
     * Timeline on the main looper's clock: at 1 s the button reads 59秒; at 58 s it is still
     * disabled; by 62 s it is enabled and shows the resend text, so the countdown ends between 58
     * and 62 seconds.
     */
    @Test
    public void theSentCodeRegistersAfterA60SecondCountdown() throws Exception {
        String code = sendCode();
        assertFalse(regist.mineLoginImgGetnumber.isEnabled());
        // idleFor moves the looper's clock on and runs the countdown's delayed posts, with no real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("59秒", regist.mineLoginImgGetnumber.getText().toString());
        // One plus 57 makes 58 seconds in all, still inside the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(57, TimeUnit.SECONDS);
        assertFalse(regist.mineLoginImgGetnumber.isEnabled());
        // 62 seconds in all, past the end of the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        assertEquals("重新发送", regist.mineLoginImgGetnumber.getText().toString());
        assertTrue(regist.mineLoginImgGetnumber.isEnabled());
        // The code sent before the countdown ran out is still accepted afterwards.
        submit(PHONE, code, "abc&123#", "abc&123#");
        PortalRule.waitUntil(regist::isFinishing);
        assertEquals("注册成功，请登录", ShadowToast.getTextOfLatestToast());
        // Logging in with the new pair returns 200, proving the account exists. The path goes to
        // ApiUtils.get as written, so & and # appear as %26 and %23.
        assertEquals(200, Session.status("UserLoginPwd?phoneTel=" + PHONE + "&pwd=abc%26123%23"));
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        String code = sendCode();
        // Picks a six-digit code that is sure to differ from the one sent.
        submit(PHONE, code.equals("000000") ? "111111" : "000000", "abc123", "abc123");
        PortalRule.waitUntil(() -> "验证码错误".equals(Session.hud(regist)));
        assertFalse(regist.isFinishing());
    }

    @Test
    public void eachBrokenRuleGivesItsMessage() {
        // In each row the fields before the broken one are valid, so exactly one rule fails: the
        // phone has ten digits, the code five, the password five characters, the confirmation is
        // empty, and finally the two passwords differ.
        String[][] cases = {
                {"1390000000", "123456", "abc123", "abc123", "请输入正确手机号"},
                {PHONE, "12345", "abc123", "abc123", "请输入正确验证码"},
                {PHONE, "123456", "abc12", "abc12", "请输入6位以上密码"},
                {PHONE, "123456", "abc123", "", "请再次确认密码"},
                {PHONE, "123456", "abc123", "abc124", "两次输入密码不同"}};
        for (String[] c : cases) {
            submit(c[0], c[1], c[2], c[3]);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(regist.isFinishing());
    }

    @Test
    public void termsAndHelpOpen() {
        tap(regist.findViewById(R.id.mine_login_server));
        Intent terms = shadowOf(regist).getNextStartedActivity();
        assertEquals(MineServerActivity.class.getName(), terms.getComponent().getClassName());
        MineServerActivity server = Robolectric.buildActivity(MineServerActivity.class, terms).setup().get();
        // The terms screen loads a page bundled in the app's assets.
        assertEquals("file:///android_asset/server.html", shadowOf(server.webView).getLastLoadedUrl());
        tap(regist.findViewById(R.id.mine_login_quest));
        assertEquals(MineHelpActivity.class.getName(), shadowOf(regist).getNextStartedActivity().getComponent().getClassName());
    }
}
