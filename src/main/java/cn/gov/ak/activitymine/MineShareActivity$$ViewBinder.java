/*
 * ButterKnife-style binder for MineShareActivity. It finds four share buttons by id and gives each
 * a debouncing listener that forwards the click to target.onClick, where the view id picks the
 * platform. No fields are bound, so unbind has nothing to clear.
 */
package cn.gov.ak.activitymine;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class MineShareActivity$$ViewBinder<T extends MineShareActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mine_share_weibo, "method 'onClick'");
        view.setOnClickListener(new ShareWeiboClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mine_share_wchat, "method 'onClick'");
        view.setOnClickListener(new ShareWechatClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mine_wchat_circle, "method 'onClick'");
        view.setOnClickListener(new ShareWechatCircleClickListener(this, target));
        view = finder.findRequiredView(source, R.id.mine_share_qq, "method 'onClick'");
        view.setOnClickListener(new ShareQqClickListener(this, target));
    }

    @Override
    public void unbind(T target) {

    }
}
