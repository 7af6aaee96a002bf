/*
 * Wires a PolicyDetailActivity to its layout: bind looks up the list and title views by id, stores
 * them in the activity's fields, and attaches the search-history click handler. unbind then clears
 * those two view fields.
 */
package cn.gov.ak.activitypolicy;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class PolicyDetailActivity$$ViewBinder<T extends PolicyDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.xListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // This view only gets a listener and is not stored in a field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.search_history, "method 'onClick'");
    view.setOnClickListener(new PolicyDetailClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.title = null;
  }
}
