/*
 * Binds MineHelpActivity's help list: bind looks up mien_help_lv in the layout, casts it and
 * stores it in mienHelpLv; unbind sets that field back to null.
 */
package cn.gov.ak.activitymine;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class MineHelpActivity$$ViewBinder<T extends MineHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mien_help_lv, "field 'mienHelpLv'");
    target.mienHelpLv = finder.castView(view, R.id.mien_help_lv, "field 'mienHelpLv'");
  }

  @Override public void unbind(T target) {
    target.mienHelpLv = null;
  }
}
