/*
 * Connects each view in the mailbox write layout to the matching field of a MailboxWriteActicity,
 * attaches click listeners, and clears those fields again on unbind. bind looks up every view by
 * its resource id with findRequiredView, casts it to the field's type with castView, and stores
 * it. For the card-type field, the question-type field, the refresh-code text and the submit
 * button, it also installs a listener built from this binder and the target. unbind nulls the same
 * seventeen fields, so the target no longer holds the views.
 */
package cn.gov.ak.activitymailbox;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class MailboxWriteActicity$$ViewBinder<T extends MailboxWriteActicity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. In ButterKnife, a missing id makes findRequiredView throw, and a
   * view of the wrong class makes castView throw, and the quoted description names the field in
   * the message. So the layout must contain all seventeen ids with matching widget types, or
   * binding stops at the first one that fails.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mailbox_edit_name, "field 'mailboxEditName'");
    target.mailboxEditName = finder.castView(view, R.id.mailbox_edit_name, "field 'mailboxEditName'");
    view = finder.findRequiredView(source, R.id.mailbox_edit_age, "field 'mailboxEditAge'");
    target.mailboxEditAge = finder.castView(view, R.id.mailbox_edit_age, "field 'mailboxEditAge'");
    view = finder.findRequiredView(source, R.id.mailbox_edit_work, "field 'mailboxEditWork'");
    target.mailboxEditWork = finder.castView(view, R.id.mailbox_edit_work, "field 'mailboxEditWork'");
    view = finder.findRequiredView(source, R.id.mailbox_edit_card_number, "field 'mailboxEditCardNumber'");
    target.mailboxEditCardNumber = finder.castView(view, R.id.mailbox_edit_card_number, "field 'mailboxEditCardNumber'");
    view = finder.findRequiredView(source, R.id.mailbox_edit_phone, "field 'mailboxEditPhone'");
    target.mailboxEditPhone = finder.castView(view, R.id.mailbox_edit_phone, "field 'mailboxEditPhone'");
    view = finder.findRequiredView(source, R.id.mailbox_edit_email, "field 'mailboxEditEmail'");
    target.mailboxEditEmail = finder.castView(view, R.id.mailbox_edit_email, "field 'mailboxEditEmail'");
    view = finder.findRequiredView(source, R.id.mailbox_edit_address, "field 'mailboxEditAddress'");
    target.mailboxEditAddress = finder.castView(view, R.id.mailbox_edit_address, "field 'mailboxEditAddress'");
    view = finder.findRequiredView(source, R.id.mailbox_edit_zhuti, "field 'mailboxEditZhuti'");
    target.mailboxEditZhuti = finder.castView(view, R.id.mailbox_edit_zhuti, "field 'mailboxEditZhuti'");
    view = finder.findRequiredView(source, R.id.mailbox_edit_content, "field 'mailboxEditContent'");
    target.mailboxEditContent = finder.castView(view, R.id.mailbox_edit_content, "field 'mailboxEditContent'");
    view = finder.findRequiredView(source, R.id.mailbox_edit_code, "field 'mailboxEditCode'");
    target.mailboxEditCode = finder.castView(view, R.id.mailbox_edit_code, "field 'mailboxEditCode'");
    view = finder.findRequiredView(source, R.id.mailbox_make_code, "field 'mailboxMakeCode'");
    target.mailboxMakeCode = finder.castView(view, R.id.mailbox_make_code, "field 'mailboxMakeCode'");
    view = finder.findRequiredView(source, R.id.mailbox_edit_card, "field 'mailboxEditCard' and method 'onClick'");
    target.mailboxEditCard = finder.castView(view, R.id.mailbox_edit_card, "field 'mailboxEditCard'");
    // The listener goes on the same View object just stored in the field. Each clickable view gets
    // its own listener class, and each one receives both this binder and the target.
    view.setOnClickListener(
      new MailboxWriteCardClickListener(this,target));
    view = finder.findRequiredView(source, R.id.mailbox_edit_quest, "field 'mailboxEditQuest' and method 'onClick'");
    target.mailboxEditQuest = finder.castView(view, R.id.mailbox_edit_quest, "field 'mailboxEditQuest'");
    view.setOnClickListener(
      new MailboxWriteQuestClickListener(this,target));
    view = finder.findRequiredView(source, R.id.mailbox_radio_isopen, "field 'mailboxRadioIsopen'");
    target.mailboxRadioIsopen = finder.castView(view, R.id.mailbox_radio_isopen, "field 'mailboxRadioIsopen'");
    view = finder.findRequiredView(source, R.id.mailbox_refresh_code, "field 'mailboxRefreshCode' and method 'onClick'");
    target.mailboxRefreshCode = finder.castView(view, R.id.mailbox_refresh_code, "field 'mailboxRefreshCode'");
    view.setOnClickListener(
      new MailboxWriteRefreshCodeClickListener(this,target));
    view = finder.findRequiredView(source, R.id.mine_login_btn, "field 'mineLoginBtn' and method 'onClick'");
    target.mineLoginBtn = finder.castView(view, R.id.mine_login_btn, "field 'mineLoginBtn'");
    view.setOnClickListener(
      new MailboxWriteSubmitClickListener(this,target));
    // ll is looked up last, and unlike the four clickable views above it gets no listener.
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to the views
   * themselves. After this call, any target method that reads these fields, such as submitForm,
   * would find null.
   */
  @Override public void unbind(T target) {
    target.mailboxEditName = null;
    target.mailboxEditAge = null;
    target.mailboxEditWork = null;
    target.mailboxEditCardNumber = null;
    target.mailboxEditPhone = null;
    target.mailboxEditEmail = null;
    target.mailboxEditAddress = null;
    target.mailboxEditZhuti = null;
    target.mailboxEditContent = null;
    target.mailboxEditCode = null;
    target.mailboxMakeCode = null;
    target.mailboxEditCard = null;
    target.mailboxEditQuest = null;
    target.mailboxRadioIsopen = null;
    target.mailboxRefreshCode = null;
    target.mineLoginBtn = null;
    target.ll = null;
  }
}
