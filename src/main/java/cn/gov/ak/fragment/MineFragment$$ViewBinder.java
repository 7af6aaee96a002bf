/*
 * Connects a MineFragment to its inflated layout. bind looks up thirteen required views by id,
 * stores the two that back fields, and attaches a click listener to each of the thirteen; unbind
 * clears the two stored fields.
 */
package cn.gov.ak.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when source lacks the id, and the description string names the field
    // and method that needed it so the missing view can be reported.
    view = finder.findRequiredView(source, R.id.mine_login_user_btn, "field \'mineLoginUserBtn\' and method \'onClick\'");
    // castView turns the found view into the field's declared type, an ImageView for
    // mineLoginUserBtn.
    target.mineLoginUserBtn = finder.castView(view, R.id.mine_login_user_btn, "field \'mineLoginUserBtn\'");
    // Each listener receives this binder and the target; mine_login and the last four ids use
    // their own listener classes instead of MineClickListener.
    view.setOnClickListener(new MineClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_login, "field \'mineLogin\' and method \'onClick\'");
    target.mineLogin = finder.castView(view, R.id.mine_login, "field \'mineLogin\'");
    view.setOnClickListener(new MineLoginClickListener(this, target));
    // From here on the ids only get click listeners and no field is assigned.
    view = finder.findRequiredView(source, R.id.mine_net, "method \'onClick\'");
    view.setOnClickListener(new MineClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_sina, "method \'onClick\'");
    view.setOnClickListener(new MineClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_wchat, "method \'onClick\'");
    view.setOnClickListener(new MineClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_collect, "method \'onClick\'");
    view.setOnClickListener(new MineClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_messages, "method \'onClick\'");
    view.setOnClickListener(new MineClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_scans, "method \'onClick\'");
    view.setOnClickListener(new MineClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_my_setting, "method \'onClick\'");
    view.setOnClickListener(new MineClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_my_read, "method \'onClick\'");
    view.setOnClickListener(new MineReadClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_my_share, "method \'onClick\'");
    view.setOnClickListener(new MineShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_my_help, "method \'onClick\'");
    view.setOnClickListener(new MineHelpClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_my_about, "method \'onClick\'");
    view.setOnClickListener(new MineAboutClickListener(this, target));
  }

  /**
   * Only the two fields set in bind are cleared; the click listeners stay on the views.
   */
  public void unbind(T target) {
    target.mineLoginUserBtn = null;
    target.mineLogin = null;
  }
}
