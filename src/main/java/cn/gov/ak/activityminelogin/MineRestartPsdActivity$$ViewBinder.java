/*
 * Connects the reset-password layout to MineRestartPsdActivity. bind stores both password fields
 * and both eye toggles from source by id, then attaches click listeners, built from this binder
 * and the target, to the submit and help ids. unbind nulls the four fields, and the listeners
 * remain on their views. Every id is required, so a layout lacking one makes findRequiredView
 * throw.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class MineRestartPsdActivity$$ViewBinder<T extends MineRestartPsdActivity> implements ButterKnife.ViewBinder<T> {
    
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.mineLoginEditPsdOne = finder.castView(finder.findRequiredView(source, R.id.mine_login_edit_psd_one, "field 'mineLoginEditPsdOne'"), R.id.mine_login_edit_psd_one, "field 'mineLoginEditPsdOne'");
        target.mineLoginPsdEyeOne = finder.castView(finder.findRequiredView(source, R.id.mine_login_psd_eye_one, "field 'mineLoginPsdEyeOne'"), R.id.mine_login_psd_eye_one, "field 'mineLoginPsdEyeOne'");
        target.mineLoginEditPsdTwo = finder.castView(finder.findRequiredView(source, R.id.mine_login_edit_psd_two, "field 'mineLoginEditPsdTwo'"), R.id.mine_login_edit_psd_two, "field 'mineLoginEditPsdTwo'");
        target.mineLoginPsdEyeTwo = finder.castView(finder.findRequiredView(source, R.id.mine_login_psd_eye_two, "field 'mineLoginPsdEyeTwo'"), R.id.mine_login_psd_eye_two, "field 'mineLoginPsdEyeTwo'");
        // Submit and help are clickable only and have no field.
        view = finder.findRequiredView(source, R.id.mine_login_btn, "method 'onClick'");
        view.setOnClickListener(new RestartPsdSubmitClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mine_login_quest, "method 'onClick'");
        view.setOnClickListener(new RestartPsdHelpClickListener(this, target));
    }
    
    @Override 
    public void unbind(T target) {
        target.mineLoginEditPsdOne = null;
        target.mineLoginPsdEyeOne = null;
        target.mineLoginEditPsdTwo = null;
        target.mineLoginPsdEyeTwo = null;
    }
}
