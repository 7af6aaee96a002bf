/*
 * Connects the mayor pager's nine view fields to the views of an inflated layout, and disconnects
 * them again. bind looks each id up in source through the finder, casts the view to the field's
 * type and stores it on the target. unbind sets the same nine fields back to null, so the pager
 * stops holding the views.
 */
package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class HomeMayorPager$$ViewBinder<T extends HomeMayorPager> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field takes two steps: findRequiredView fetches the view by id and fails when it is
        // absent, and castView converts it to the declared field type. The quoted description
        // names the field in either failure message.
        view = finder.findRequiredView(source, R.id.resh, "field 'resh'");
        target.resh = finder.castView(view, R.id.resh, "field 'resh'");
        view = finder.findRequiredView(source, R.id.pager_mayor_icon, "field 'pagerMayorIcon'");
        target.pagerMayorIcon = finder.castView(view, R.id.pager_mayor_icon, "field 'pagerMayorIcon'");
        view = finder.findRequiredView(source, R.id.pager_mayor_name, "field 'pagerMayorName'");
        target.pagerMayorName = finder.castView(view, R.id.pager_mayor_name, "field 'pagerMayorName'");
        view = finder.findRequiredView(source, R.id.pager_mayor_work, "field 'pager_mayor_work'");
        target.pager_mayor_work = finder.castView(view, R.id.pager_mayor_work, "field 'pager_mayor_work'");
        view = finder.findRequiredView(source, R.id.pager_mayor_content, "field 'pagerMayorContent'");
        target.pagerMayorContent = finder.castView(view, R.id.pager_mayor_content, "field 'pagerMayorContent'");
        view = finder.findRequiredView(source, R.id.item_lv_mayor_title_ll, "field 'itemLvMayorTitleLl'");
        target.itemLvMayorTitleLl = finder.castView(view, R.id.item_lv_mayor_title_ll, "field 'itemLvMayorTitleLl'");
        view = finder.findRequiredView(source, R.id.home_country_lv, "field 'homeCountryLv'");
        target.homeCountryLv = finder.castView(view, R.id.home_country_lv, "field 'homeCountryLv'");
        view = finder.findRequiredView(source, R.id.home_branch_lv, "field 'homeBranchLv'");
        target.homeBranchLv = finder.castView(view, R.id.home_branch_lv, "field 'homeBranchLv'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind filled; a field added to bind must be cleared here too.
        target.resh = null;
        target.pagerMayorIcon = null;
        target.pagerMayorName = null;
        target.pager_mayor_work = null;
        target.pagerMayorContent = null;
        target.itemLvMayorTitleLl = null;
        target.homeCountryLv = null;
        target.homeBranchLv = null;
        target.scrollView = null;
    }
}
