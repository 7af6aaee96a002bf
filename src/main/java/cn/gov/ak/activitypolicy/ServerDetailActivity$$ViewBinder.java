/*
 * ButterKnife binder for ServerDetailActivity. bind looks up the list, title and search entry
 * views in the source and casts them into the activity's fields. It also attaches a
 * ServerDetailClickListener, so a click on the search entry reaches onClick. unbind clears all
 * three fields.
 */
package cn.gov.ak.activitypolicy;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class ServerDetailActivity$$ViewBinder<T extends cn.gov.ak.activitypolicy.ServerDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override    @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing, so the activity's
    // layout must contain each of these ids.
    view = finder.findRequiredView(source, R.id.xListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.xListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.search_history, "field 'search_history' and method 'onClick'");
    target.search_history = finder.castView(view, R.id.search_history, "field 'search_history'");
    view.setOnClickListener(
      new cn.gov.ak.activitypolicy.ServerDetailClickListener(this, target)
    );
  }

  @Override  public void unbind(T target) {
    target.mListView = null;
    target.title = null;
    target.search_history = null;
  }
}
