/*
 * Connects the nine views that HomeNewsDetailWebActivity marks with @Bind to the views in its
 * layout, and releases them again. bind() looks up each resource id in the given source and stores
 * the cast view in the matching field of the target. unbind() clears the same fields. bind() must
 * run before the activity touches any of these fields, or they are still null.
 */
package cn.gov.ak.activityhome;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class HomeNewsDetailWebActivity$$ViewBinder<T extends HomeNewsDetailWebActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each findRequiredView call fails with an error naming the field if the id is absent, so
        // a layout missing any of these ids stops binding. castView then casts the view to the
        // field's declared type.
        View view;
        view = finder.findRequiredView(source, R.id.web_home_news_detail, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.web_home_news_detail, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.mine_good, "field 'mineGood'");
        target.mineGood = finder.castView(view, R.id.mine_good, "field 'mineGood'");
        view = finder.findRequiredView(source, R.id.mine_collect, "field 'mineCollect'");
        target.mineCollect = finder.castView(view, R.id.mine_collect, "field 'mineCollect'");
        view = finder.findRequiredView(source, R.id.mine_share, "field 'mineShare'");
        target.mineShare = finder.castView(view, R.id.mine_share, "field 'mineShare'");
        view = finder.findRequiredView(source, R.id.web_load_restart, "field 'web_load_restart'");
        target.web_load_restart = finder.castView(view, R.id.web_load_restart, "field 'web_load_restart'");
        view = finder.findRequiredView(source, R.id.home_detail_lv_ll, "field 'home_detail_lv_ll'");
        target.home_detail_lv_ll = finder.castView(view, R.id.home_detail_lv_ll, "field 'home_detail_lv_ll'");
        view = finder.findRequiredView(source, R.id.web_load_error_pager, "field 'web_load_error_pager'");
        target.web_load_error_pager = finder.castView(view, R.id.web_load_error_pager, "field 'web_load_error_pager'");
        view = finder.findRequiredView(source, R.id.home_detail_lv, "field 'homeDetailLv'");
        target.homeDetailLv = finder.castView(view, R.id.home_detail_lv, "field 'homeDetailLv'");
        view = finder.findRequiredView(source, R.id.title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.title, "field 'textTitle'");
    }

    @Override
    public void unbind(T target) {
        // Setting every bound field to null means the activity holds no view references after
        // unbinding.
        target.mWebView = null;
        target.mineGood = null;
        target.mineCollect = null;
        target.mineShare = null;
        target.web_load_restart = null;
        target.home_detail_lv_ll = null;
        target.web_load_error_pager = null;
        target.homeDetailLv = null;
        target.textTitle = null;
    }
}
