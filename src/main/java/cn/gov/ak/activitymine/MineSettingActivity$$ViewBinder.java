/*
 * Binds MineSettingActivity's views in ButterKnife style. bind looks up the cache-size text, the
 * text-size selector and the preview text by id and assigns them to the target's fields. It then
 * attaches debouncing click listeners to the cache and idea rows, and both forward to
 * target.onClick. unbind clears the three fields.
 */
package cn.gov.ak.activitymine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.gov.ak.R;
import cn.gov.ak.view.SetTextSizeView;

public class MineSettingActivity$$ViewBinder<T extends MineSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing from the layout; the string names the field
        // in that error.
        view = finder.findRequiredView(source, R.id.mine_setting_cache_text, "field 'mineSettingCacheText'");
        target.mineSettingCacheText = finder.castView(view, R.id.mine_setting_cache_text, "field 'mineSettingCacheText'");
        view = finder.findRequiredView(source, R.id.text_size, "field 'textSize'");
        target.textSize = finder.castView(view, R.id.text_size, "field 'textSize'");
        view = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = finder.castView(view, R.id.text, "field 'text'");
        view = finder.findRequiredView(source, R.id.mine_setting_cache, "method 'onClick'");
        // Both listeners call the same onClick, which switches on the clicked view's id.
        view.setOnClickListener(new SettingCacheClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mine_setting_idea, "method 'onClick'");
        view.setOnClickListener(new SettingIdeaClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mineSettingCacheText = null;
        target.textSize = null;
        target.text = null;
    }
}
