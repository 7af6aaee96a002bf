/*
 * Binds the write and search text views of the mailbox list header into the holder by id.
 * HomeMailBoxPager's adapter gives each of them a fresh click listener whenever the header row is
 * bound, and unbind nulls both.
 */
package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class HomeMailBoxPager$HomeListAdapter$ViewHolderTtile$$ViewBinder<T extends HomeMailBoxPager.HomeListAdapter.ViewHolderTtile> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_mailbox_write, "field 'item_mailbox_write'");
    target.item_mailbox_write = finder.castView(view, R.id.item_mailbox_write, "field 'item_mailbox_write'");
    view = finder.findRequiredView(source, R.id.item_mailbox_search, "field 'item_mailbox_search'");
    target.item_mailbox_search = finder.castView(view, R.id.item_mailbox_search, "field 'item_mailbox_search'");
  }

  @Override public void unbind(T target) {
    target.item_mailbox_write = null;
    target.item_mailbox_search = null;
  }
}
