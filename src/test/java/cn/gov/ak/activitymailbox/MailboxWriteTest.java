/*
 * Tests the letter form. Opening waits until the captcha image is drawn, since the screen needs
 * the server's answer before it is usable. A picker is opened by tapping its field; the test reads
 * its options and clicks one through the latest AlertDialog. Each submit is checked by the latest
 * toast, one required field at a time in the order the screen validates, and the correct captcha
 * text comes from the CaptchaManager singleton. A good letter shows a dialog holding an
 * eight-digit query code, which MailboxSearchTest.query then uses to find the letter.
 */
package cn.gov.ak.activitymailbox;

import static cn.gov.ak.activitypolicy.TestUi.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.gov.ak.PortalRule;
import cn.gov.ak.R;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.CaptchaManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Writing a letter, on the screen MailBoxWriteClickListener opens, against the test server. */
@RunWith(RobolectricTestRunner.class)
public class MailboxWriteTest {

    @Rule
    public PortalRule portal = new PortalRule();

    /** The screen once WriterPostBack has answered and its captcha is drawn. */
    private static MailboxWriteActicity open() throws Exception {
        Intent intent = new Intent(AppContext.getContext(), MailboxWriteActicity.class);
        final MailboxWriteActicity write = Robolectric.buildActivity(MailboxWriteActicity.class, intent).setup().get();
        // The captcha drawable stays null until the server's answer has been drawn, so its
        // presence marks the screen as ready.
        PortalRule.waitUntil(() -> captcha(write) != null);
        return write;
    }

    private static Drawable captcha(MailboxWriteActicity write) {
        return ((ImageView) write.findViewById(R.id.mailbox_make_code)).getDrawable();
    }

    private static void type(MailboxWriteActicity write, int id, String text) {
        ((EditText) write.findViewById(id)).setText(text);
    }

    /** Opens the picker behind the field, checks its options and picks one. */
    private static void pick(MailboxWriteActicity write, int field, String[] options, int index) {
        tap(write.findViewById(field));
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        String[] shown = new String[options.length];
        for (int i = 0; i < shown.length; i++) {
            // Only the first options.length items are read, so the comparison covers exactly the
            // expected list.
            shown[i] = shadowOf(sheet).getItems()[i].toString();
        }
        assertArrayEquals(options, shown);
        shadowOf(sheet).clickOnItem(index);
        // The chosen label is written back into the field that opened the picker.
        assertEquals(options[index], ((EditText) write.findViewById(field)).getText().toString());
    }

    /**
     * Taps submit and expects exactly this toast, which names the first field still failing.
     */
    private static void submitExpecting(MailboxWriteActicity write, String toast) {
        tap(write.findViewById(R.id.mine_login_btn));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typesAndCaptchaComeFromTheServerAndTheCaptchaRefreshes() throws Exception {
        final MailboxWriteActicity write = open();
        // The captcha is a bitmap of nonzero width.
        assertTrue(((BitmapDrawable) captcha(write)).getBitmap().getWidth() > 0);
        pick(write, R.id.mailbox_edit_card, new String[]{"身份证", "护照", "港澳通行证", "军官证"}, 1);
        pick(write, R.id.mailbox_edit_quest, new String[]{"咨询", "建议", "投诉", "求助"}, 2);
        // Picking index 2 stores the type id as the string 3 here.
        assertEquals("3", write.letterTypeId);
        final Drawable old = captcha(write);
        // Refresh replaces the drawable, so comparing references detects the new image.
        tap(write.findViewById(R.id.mailbox_refresh_code));
        PortalRule.waitUntil(() -> captcha(write) != old);
        assertNotSame(old, captcha(write));
    }

    @Test
    public void eachEmptyRequiredFieldAndAWrongCaptchaGiveTheirToast() throws Exception {
        MailboxWriteActicity write = open();
        // Each step fills the field the previous toast named, so the toasts follow the screen's
        // order: name, card type, number, phone, address, subject, content, question type,
        // captcha.
        submitExpecting(write, "请填写姓名");
        type(write, R.id.mailbox_edit_name, "王五");
        submitExpecting(write, "请选择证件类型");
        pick(write, R.id.mailbox_edit_card, new String[]{"身份证", "护照", "港澳通行证", "军官证"}, 0);
        submitExpecting(write, "请填写证件号码");
        type(write, R.id.mailbox_edit_card_number, "610900199001010011");
        submitExpecting(write, "请填写联系电话");
        type(write, R.id.mailbox_edit_phone, "13900000000");
        submitExpecting(write, "请填写联系地址");
        type(write, R.id.mailbox_edit_address, "兴安路1号");
        submitExpecting(write, "请填写主题");
        type(write, R.id.mailbox_edit_zhuti, "路面破损");
        submitExpecting(write, "请填写内容");
        type(write, R.id.mailbox_edit_content, "兴安路中段路面破损。");
        submitExpecting(write, "请选择问题类型");
        pick(write, R.id.mailbox_edit_quest, new String[]{"咨询", "建议", "投诉", "求助"}, 3);
        submitExpecting(write, "请填写验证码");
        // Appending a digit makes the captcha non-empty but wrong, so the last check is the
        // comparison itself.
        type(write, R.id.mailbox_edit_code, CaptchaManager.getInstance().getCode() + "0");
        submitExpecting(write, "验证码错误");
    }

    @Test
    public void aGoodLetterGoesByWriterAndItsQueryCodeFindsIt() throws Exception {
        MailboxWriteActicity write = open();
        type(write, R.id.mailbox_edit_name, "王五");
        pick(write, R.id.mailbox_edit_card, new String[]{"身份证", "护照", "港澳通行证", "军官证"}, 0);
        type(write, R.id.mailbox_edit_card_number, "610900199001010011");
        type(write, R.id.mailbox_edit_phone, "13900000000");
        type(write, R.id.mailbox_edit_address, "兴安路1号");
        type(write, R.id.mailbox_edit_zhuti, "路面破损");
        type(write, R.id.mailbox_edit_content, "兴安路中段路面破损。");
        pick(write, R.id.mailbox_edit_quest, new String[]{"咨询", "建议", "投诉", "求助"}, 2);
        // The real captcha text comes from the manager, so every check on the screen passes and
        // the letter is sent.
        type(write, R.id.mailbox_edit_code, CaptchaManager.getInstance().getCode());
        tap(write.findViewById(R.id.mine_login_btn));
        // The success dialog is recognised by its text view, polled until the server has accepted
        // the letter.
        PortalRule.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_mailbox_success_text) != null);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        String code = ((TextView) done.findViewById(R.id.dialog_mailbox_success_text)).getText().toString();
        // The query code is eight digits; on failure the message shows the actual text.
        assertTrue(code, code.matches("\\d{8}"));
        assertEquals("知道了", done.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The dialog's positive button also closes the form.
        tap(done.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(write.isFinishing());

        // The new code must find the letter under the same name through the search screen.
        Intent page = MailboxSearchTest.query(MailboxSearchTest.open(), "王五", code);
        assertTrue(page.getStringExtra("jump_web_url").contains("letterhtml.aspx?id="));
    }
}
