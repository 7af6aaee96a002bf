/*
 * Connects MineUserInfoSettingActivity to its layout: two views are stored in target fields, and
 * three clickable views get listeners that all call the same onClick. findRequiredView fails if
 * any of these ids is missing from the layout.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class MineUserInfoSettingActivity$$ViewBinder<T extends MineUserInfoSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mine_user_setting_phone, "field 'mineUserSettingPhone'");
    target.mineUserSettingPhone = finder.<TextView>castView(view, R.id.mine_user_setting_phone, "field 'mineUserSettingPhone'");
    view = finder.findRequiredView(source, R.id.mine_user_icon, "field 'mineUserIcon'");
    target.mineUserIcon = finder.<ImageView>castView(view, R.id.mine_user_icon, "field 'mineUserIcon'");
    // The listeners hold both this binder and the target. Each one only forwards the clicked view
    // to target.onClick, which switches on its id.
    view = finder.findRequiredView(source, R.id.mine_login_btn, "method 'onClick'");
    view.setOnClickListener(new UserInfoLoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_logout_btn, "method 'onClick'");
    view.setOnClickListener(new UserInfoLogoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_user_icon_rl, "method 'onClick'");
    view.setOnClickListener(new UserInfoIconClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the stored fields are cleared; the listeners stay on their views.
    target.mineUserSettingPhone = null;
    target.mineUserIcon = null;
  }
}
