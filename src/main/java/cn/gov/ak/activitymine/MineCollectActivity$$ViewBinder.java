/*
 * Binds MineCollectActivity's views from its layout: it looks up the list, the edit label and the
 * login bar by id, stores them in the activity's fields, and attaches click listeners to the login
 * bar and the edit toggle area; unbind clears those three fields.
 */
package cn.gov.ak.activitymine;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class MineCollectActivity$$ViewBinder<T extends MineCollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.xListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.mine_collect_edit, "field 'mine_collect_edit'");
    target.mine_collect_edit = finder.castView(view, R.id.mine_collect_edit, "field 'mine_collect_edit'");
    view = finder.findRequiredView(source, R.id.mine_go_login, "field 'mine_go_login' and method 'onClick'");
    target.mine_go_login = finder.castView(view, R.id.mine_go_login, "field 'mine_go_login'");
    view.setOnClickListener(new CollectLoginClickListener(this, target));
    // The edit area only gets a click listener and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.mine_collect_ll, "method 'onClick'");
    view.setOnClickListener(new CollectEditClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mine_collect_edit = null;
    target.mine_go_login = null;
  }
}
