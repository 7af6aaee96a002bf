/*
 * Connects the login layout to MineLoginActivity. bind finds each required view by id, casts it
 * into the target's phone, password and eye-toggle fields, and attaches one click listener per
 * clickable id, each built from this binder and the target. unbind clears only those three fields.
 * findRequiredView throws, using the description string, when an id is missing, so the layout and
 * the activity's ids must stay in step.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class MineLoginActivity$$ViewBinder<T extends MineLoginActivity> implements ButterKnife.ViewBinder<T> {
    
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.mineLoginEditNumber = finder.castView(finder.findRequiredView(source, R.id.mine_login_edit_number, "field 'mineLoginEditNumber'"), R.id.mine_login_edit_number, "field 'mineLoginEditNumber'");
        target.mineLoginEditPsd = finder.castView(finder.findRequiredView(source, R.id.mine_login_edit_psd, "field 'mineLoginEditPsd'"), R.id.mine_login_edit_psd, "field 'mineLoginEditPsd'");
        // The eye toggle is both stored and given a click listener; the activity sets its
        // checked-change listener separately.
        view = finder.findRequiredView(source, R.id.mine_login_psd_state, "field 'mineLoginPsdState' and method 'onClick'");
        target.mineLoginPsdState = finder.castView(view, R.id.mine_login_psd_state, "field 'mineLoginPsdState'");
        view.setOnClickListener(new MineLoginPsdEyeClickListener(this, target));
        // The clear, submit, register and recover-password ids only receive listeners and have no
        // field to store.
        view = finder.findRequiredView(source, R.id.mine_login_img_clear, "method 'onClick'");
        view.setOnClickListener(new MineLoginClearClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mine_login_btn, "method 'onClick'");
        view.setOnClickListener(new MineLoginSubmitClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mine_login_regist, "method 'onClick'");
        view.setOnClickListener(new MineLoginRegistClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mine_login_getpsd, "method 'onClick'");
        view.setOnClickListener(new MineLoginGetPsdClickListener(this, target));
    }
    
    /**
     * Listeners stay attached; only the fields are nulled.
     */
    @Override 
    public void unbind(T target) {
        target.mineLoginEditNumber = null;
        target.mineLoginEditPsd = null;
        target.mineLoginPsdState = null;
    }
}
