/*
 * Connects the registration layout to MineRegistActivity. bind finds each required view by id,
 * casts it into the matching target field, and attaches one click listener per clickable id, each
 * built from this binder and the target. Seven views are stored: the phone, the code, the
 * send-code button, both password fields and both eye toggles. The clear, submit, server and help
 * ids only receive listeners. unbind nulls the seven fields and leaves the listeners on their
 * views. bind must come before any use of the fields, and findRequiredView throws if an id is
 * missing from the layout.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class MineRegistActivity$$ViewBinder<T extends MineRegistActivity> implements ButterKnife.ViewBinder<T> {
    
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Holds the current view only while its listener is attached; it is overwritten for each
        // clickable id.
        View view;
        target.mineLoginEditNumber = finder.castView(finder.findRequiredView(source, R.id.mine_login_edit_number, "field 'mineLoginEditNumber'"), R.id.mine_login_edit_number, "field 'mineLoginEditNumber'");
        target.mineLoginEditSureNumber = finder.castView(finder.findRequiredView(source, R.id.mine_login_edit_sure_number, "field 'mineLoginEditSureNumber'"), R.id.mine_login_edit_sure_number, "field 'mineLoginEditSureNumber'");
        view = finder.findRequiredView(source, R.id.mine_login_img_getnumber, "field 'mineLoginImgGetnumber' and method 'onClick'");
        target.mineLoginImgGetnumber = finder.castView(view, R.id.mine_login_img_getnumber, "field 'mineLoginImgGetnumber'");
        // The send-code button gets its listener right after it is stored, before the password
        // views are bound.
        view.setOnClickListener(new RegistSendCodeClickListener(this, target));
        target.mineLoginEditPsdOne = finder.castView(finder.findRequiredView(source, R.id.mine_login_edit_psd_one, "field 'mineLoginEditPsdOne'"), R.id.mine_login_edit_psd_one, "field 'mineLoginEditPsdOne'");
        target.mineLoginEditPsdTwo = finder.castView(finder.findRequiredView(source, R.id.mine_login_edit_psd_two, "field 'mineLoginEditPsdTwo'"), R.id.mine_login_edit_psd_two, "field 'mineLoginEditPsdTwo'");
        // The eye toggles get no click listener here; the activity attaches checked-change
        // listeners to them in initData.
        target.mineLoginPsdEyeOne = finder.castView(finder.findRequiredView(source, R.id.mine_login_psd_eye_one, "field 'mineLoginPsdEyeOne'"), R.id.mine_login_psd_eye_one, "field 'mineLoginPsdEyeOne'");
        target.mineLoginPsdEyeTwo = finder.castView(finder.findRequiredView(source, R.id.mine_login_psd_eye_two, "field 'mineLoginPsdEyeTwo'"), R.id.mine_login_psd_eye_two, "field 'mineLoginPsdEyeTwo'");
        // These four ids are clickable only and have no field.
        view = finder.findRequiredView(source, R.id.mine_login_img_clear, "method 'onClick'");
        view.setOnClickListener(new RegistClearClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mine_login_btn, "method 'onClick'");
        view.setOnClickListener(new RegistSubmitClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mine_login_server, "method 'onClick'");
        view.setOnClickListener(new RegistServerClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mine_login_quest, "method 'onClick'");
        view.setOnClickListener(new RegistHelpClickListener(this, target));
    }
    
    /**
     * Mirrors exactly the seven fields set in bind.
     */
    @Override 
    public void unbind(T target) {
        target.mineLoginEditNumber = null;
        target.mineLoginEditSureNumber = null;
        target.mineLoginImgGetnumber = null;
        target.mineLoginEditPsdOne = null;
        target.mineLoginEditPsdTwo = null;
        target.mineLoginPsdEyeOne = null;
        target.mineLoginPsdEyeTwo = null;
    }
}
