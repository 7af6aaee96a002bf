/*
 * Connects the news pager's twelve view fields to an inflated layout and registers click listeners
 * on four views. bind fetches each required view by id and casts it into its field. It attaches a
 * HomeNewsBinderClickListener to home_news and to the three heading texts, which have no field.
 * unbind nulls the twelve fields.
 */
package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class HomeNewsPager$$ViewBinder<T extends HomeNewsPager> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the view passed to ButterKnife.bind in initView; the finder searches it for each
     * id.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.resh, "field 'resh'");
        target.resh = finder.castView(view, R.id.resh, "field 'resh'");
        view = finder.findRequiredView(source, R.id.home_top_banner_title, "field 'homeTopBannerTitle'");
        target.homeTopBannerTitle = finder.castView(view, R.id.home_top_banner_title, "field 'homeTopBannerTitle'");
        view = finder.findRequiredView(source, R.id.home_top_banner_des, "field 'homeTopBannerDes'");
        target.homeTopBannerDes = finder.castView(view, R.id.home_top_banner_des, "field 'homeTopBannerDes'");
        view = finder.findRequiredView(source, R.id.home_top_banner, "field 'homeTopBanner'");
        target.homeTopBanner = finder.castView(view, R.id.home_top_banner, "field 'homeTopBanner'");
        view = finder.findRequiredView(source, R.id.home_top_lv, "field 'homeTopLv'");
        target.homeTopLv = finder.castView(view, R.id.home_top_lv, "field 'homeTopLv'");
        view = finder.findRequiredView(source, R.id.home_center_banner, "field 'homeCenterBanner'");
        target.homeCenterBanner = finder.castView(view, R.id.home_center_banner, "field 'homeCenterBanner'");
        view = finder.findRequiredView(source, R.id.home_country_lv, "field 'homeCountryLv'");
        target.homeCountryLv = finder.castView(view, R.id.home_country_lv, "field 'homeCountryLv'");
        view = finder.findRequiredView(source, R.id.home_branch_lv, "field 'homeBranchLv'");
        target.homeBranchLv = finder.castView(view, R.id.home_branch_lv, "field 'homeBranchLv'");
        // home_news is both a field and a click target, so its description names both the field
        // and onClick for the failure message.
        view = finder.findRequiredView(source, R.id.home_news, "field 'homeNews' and method 'onClick'");
        target.homeNews = finder.castView(view, R.id.home_news, "field 'homeNews'");
        // HomeNewsBinderClickListener drops repeat taps in quick succession, then forwards to
        // onClick, which switches on the view id.
        view.setOnClickListener(new HomeNewsBinderClickListener(this, target));
        view = finder.findRequiredView(source, R.id.home_video_gv, "field 'homeVideoGv'");
        target.homeVideoGv = finder.castView(view, R.id.home_video_gv, "field 'homeVideoGv'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.home_top_banner_ll, "field 'homeTopBannerLl'");
        target.homeTopBannerLl = finder.castView(view, R.id.home_top_banner_ll, "field 'homeTopBannerLl'");
        // These three ids are fetched only to carry a listener; their descriptions mention onClick
        // alone because nothing is stored on the target.
        view = finder.findRequiredView(source, R.id.home_video_text, "method 'onClick'");
        // Each view gets its own listener instance over the same target.
        view.setOnClickListener(new HomeNewsBinderClickListener(this, target));
        view = finder.findRequiredView(source, R.id.home_country_text, "method 'onClick'");
        view.setOnClickListener(new HomeNewsBinderClickListener(this, target));
        view = finder.findRequiredView(source, R.id.home_branch_text, "method 'onClick'");
        view.setOnClickListener(new HomeNewsBinderClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only fields are cleared here; the listeners set in bind stay on their views.
        target.resh = null;
        target.homeTopBannerTitle = null;
        target.homeTopBannerDes = null;
        target.homeTopBanner = null;
        target.homeTopLv = null;
        target.homeCenterBanner = null;
        target.homeCountryLv = null;
        target.homeBranchLv = null;
        target.homeNews = null;
        target.homeVideoGv = null;
        target.scrollView = null;
        target.homeTopBannerLl = null;
    }
}
