/*
 * Connects the search screen's eight views to HomeSearchResultActivity for ButterKnife. bind looks
 * each view up by resource id in the source, casts it to the field's type and assigns it, and
 * unbind nulls the same eight fields. If the layout lacks an id, findRequiredView raises an error
 * that names the quoted field.
 */
package cn.gov.ak.activityhome;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class HomeSearchResultActivity$$ViewBinder<T extends HomeSearchResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Ids and field names differ in places; for example, xListView fills mListView. The quoted text
   * is the field name shown in any error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.xListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.title_edittext, "field 'title_edittext'");
    target.title_edittext = finder.castView(view, R.id.title_edittext, "field 'title_edittext'");
    view = finder.findRequiredView(source, R.id.doctor_history_listview, "field 'doctor_history_listview'");
    target.doctor_history_listview = finder.castView(view, R.id.doctor_history_listview, "field 'doctor_history_listview'");
    view = finder.findRequiredView(source, R.id.search_empty, "field 'search_empty'");
    target.search_empty = finder.castView(view, R.id.search_empty, "field 'search_empty'");
    view = finder.findRequiredView(source, R.id.clear_history, "field 'clear_history'");
    target.clear_history = finder.castView(view, R.id.clear_history, "field 'clear_history'");
    view = finder.findRequiredView(source, R.id.history_ll, "field 'history_ll'");
    target.history_ll = finder.castView(view, R.id.history_ll, "field 'history_ll'");
    view = finder.findRequiredView(source, R.id.home_foodhelp_cancle, "field 'home_foodhelp_cancle'");
    target.home_foodhelp_cancle = finder.castView(view, R.id.home_foodhelp_cancle, "field 'home_foodhelp_cancle'");
    view = finder.findRequiredView(source, R.id.delete_search, "field 'delete_search'");
    target.delete_search = finder.castView(view, R.id.delete_search, "field 'delete_search'");
  }

  /**
   * Clears the same eight fields bind assigns, so the activity drops its view references.
   */
  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.title_edittext = null;
    target.doctor_history_listview = null;
    target.search_empty = null;
    target.clear_history = null;
    target.history_ll = null;
    target.home_foodhelp_cancle = null;
    target.delete_search = null;
  }
}
