/*
 * Binds ten views of LeaderDetailActivity's layout to its fields and clears them again. bind looks
 * up each id in source with findRequiredView, which fails, naming the quoted field, when the id is
 * missing. castView then converts the view to the field's declared type. unbind sets the same ten
 * fields to null so that the activity no longer holds the views.
 */
package cn.gov.ak.activityhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.gov.ak.R;
import cn.gov.ak.view.HomeListView;
import cn.gov.ak.view.VerticalSwipeRefreshLayout;

public class LeaderDetailActivity$$ViewBinder<T extends LeaderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each bound field needs one lookup and cast pair here and a matching null assignment in unbind.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only labels the field in the exception raised for a missing or mistyped
    // view.
    view = finder.findRequiredView(source, R.id.resh, "field 'resh'");
    target.resh = finder.castView(view, R.id.resh, "field 'resh'");
    view = finder.findRequiredView(source, R.id.pager_mayor_icon, "field 'pagerMayorIcon'");
    target.pagerMayorIcon = finder.castView(view, R.id.pager_mayor_icon, "field 'pagerMayorIcon'");
    view = finder.findRequiredView(source, R.id.pager_mayor_name, "field 'pagerMayorName'");
    target.pagerMayorName = finder.castView(view, R.id.pager_mayor_name, "field 'pagerMayorName'");
    view = finder.findRequiredView(source, R.id.pager_mayor_content, "field 'pagerMayorContent'");
    target.pagerMayorContent = finder.castView(view, R.id.pager_mayor_content, "field 'pagerMayorContent'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.pager_mayor_work, "field 'pager_mayor_work'");
    target.pager_mayor_work = finder.castView(view, R.id.pager_mayor_work, "field 'pager_mayor_work'");
    view = finder.findRequiredView(source, R.id.item_lv_mayor_title_ll, "field 'itemLvMayorTitleLl'");
    target.itemLvMayorTitleLl = finder.castView(view, R.id.item_lv_mayor_title_ll, "field 'itemLvMayorTitleLl'");
    view = finder.findRequiredView(source, R.id.home_country_lv, "field 'homeCountryLv'");
    target.homeCountryLv = finder.castView(view, R.id.home_country_lv, "field 'homeCountryLv'");
    view = finder.findRequiredView(source, R.id.home_branch_lv, "field 'homeBranchLv'");
    target.homeBranchLv = finder.castView(view, R.id.home_branch_lv, "field 'homeBranchLv'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * After this runs, the activity's view fields are null; the null check on resh in showMayorInfo
   * covers that state.
   */
  @Override public void unbind(T target) {
    target.resh = null;
    target.pagerMayorIcon = null;
    target.pagerMayorName = null;
    target.pagerMayorContent = null;
    target.title = null;
    target.pager_mayor_work = null;
    target.itemLvMayorTitleLl = null;
    target.homeCountryLv = null;
    target.homeBranchLv = null;
    target.scrollView = null;
  }
}
