/*
 * Wires the password-recovery screen to its layout. bind looks up each required view in source by
 * id, casts it to the target field's type and stores it, then attaches a click listener to each
 * clickable id. unbind clears the three stored fields. bind must run before the target's fields
 * are read, and those fields are null again after unbind.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class MineGetPsdActivity$$ViewBinder<T extends MineGetPsdActivity> implements ButterKnife.ViewBinder<T> {
    
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs a field and a listener, or only a listener; the clear,
        // next and help ids get listeners without being stored.
        View view;
        target.mineLoginEditNumber = finder.castView(finder.findRequiredView(source, R.id.mine_login_edit_number, "field 'mineLoginEditNumber'"), R.id.mine_login_edit_number, "field 'mineLoginEditNumber'");
        target.mineLoginEditSureNumber = finder.castView(finder.findRequiredView(source, R.id.mine_login_edit_sure_number, "field 'mineLoginEditSureNumber'"), R.id.mine_login_edit_sure_number, "field 'mineLoginEditSureNumber'");
        view = finder.findRequiredView(source, R.id.mine_login_img_getnumber, "field 'mineLoginImgGetnumber' and method 'onClick'");
        target.mineLoginImgGetnumber = finder.castView(view, R.id.mine_login_img_getnumber, "field 'mineLoginImgGetnumber'");
        // Each listener is built from this binder and the target, so a click reaches the target's
        // handler for that id.
        view.setOnClickListener(new GetPsdSendCodeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mine_login_img_clear, "method 'onClick'");
        view.setOnClickListener(new GetPsdClearClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mine_login_btn, "method 'onClick'");
        view.setOnClickListener(new GetPsdNextClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mine_login_quest, "method 'onClick'");
        view.setOnClickListener(new GetPsdHelpClickListener(this, target));
    }
    
    /**
     * Only fields are cleared here; the listeners set in bind stay attached to their views.
     */
    @Override 
    public void unbind(T target) {
        target.mineLoginEditNumber = null;
        target.mineLoginEditSureNumber = null;
        target.mineLoginImgGetnumber = null;
    }
}
