/*
 * Binds the four fields of MailboxSearchActicity to their views by id and puts a
 * MailboxSearchClickListener, built from this binder and the target, on the mine_login_btn view.
 * Every lookup is required, so a layout missing any of these ids fails during bind. unbind clears
 * only the four fields, and the click listener stays on the button.
 */
package cn.gov.ak.activitymailbox;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class MailboxSearchActicity$$ViewBinder<T extends MailboxSearchActicity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mailbox_edit_name, "field 'mailboxEditName'");
    target.mailboxEditName = finder.castView(view, R.id.mailbox_edit_name, "field 'mailboxEditName'");
    view = finder.findRequiredView(source, R.id.mailbox_edit_code, "field 'mailboxEditCode'");
    target.mailboxEditCode = finder.castView(view, R.id.mailbox_edit_code, "field 'mailboxEditCode'");
    view = finder.findRequiredView(source, R.id.iv_showCode, "field 'iv_showCode'");
    target.iv_showCode = finder.castView(view, R.id.iv_showCode, "field 'iv_showCode'");
    view = finder.findRequiredView(source, R.id.et_phoneCodes, "field 'et_phoneCodes'");
    target.et_phoneCodes = finder.castView(view, R.id.et_phoneCodes, "field 'et_phoneCodes'");
    view = finder.findRequiredView(source, R.id.mine_login_btn, "method 'onClick'");
    // Clicks on the button go to this listener, which holds both the binder and the activity.
    view.setOnClickListener(new MailboxSearchClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.mailboxEditName = null;
    target.mailboxEditCode = null;
    target.iv_showCode = null;
    target.et_phoneCodes = null;
  }
}
