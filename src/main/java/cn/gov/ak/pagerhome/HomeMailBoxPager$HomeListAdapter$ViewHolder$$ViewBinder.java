/*
 * Binds the title and status text views of a mailbox row holder by id, casting each to the field's
 * type. getView writes both fields on every bind, so after unbind nulls them the holder cannot be
 * used until it is bound again.
 */
package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class HomeMailBoxPager$HomeListAdapter$ViewHolder$$ViewBinder<T extends HomeMailBoxPager.HomeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_mailbox_title, "field 'item_mailbox_title'");
    target.item_mailbox_title = finder.castView(view, R.id.item_mailbox_title, "field 'item_mailbox_title'");
    view = finder.findRequiredView(source, R.id.item_mailbox_state, "field 'item_mailbox_state'");
    target.item_mailbox_state = finder.castView(view, R.id.item_mailbox_state, "field 'item_mailbox_state'");
  }

  @Override public void unbind(T target) {
    target.item_mailbox_title = null;
    target.item_mailbox_state = null;
  }
}
