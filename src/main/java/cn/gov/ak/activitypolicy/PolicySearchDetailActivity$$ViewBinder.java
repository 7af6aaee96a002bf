/*
 * Wires a PolicySearchDetailActivity to its layout. bind finds the result list, the five search
 * fields, the title and the empty-result text by id and assigns them to the activity's fields. It
 * then attaches click listeners for the type field, the date field, the search button and the
 * reset button. unbind nulls the eight stored view fields but leaves the listeners on the views.
 */
package cn.gov.ak.activitypolicy;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class PolicySearchDetailActivity$$ViewBinder<T extends PolicySearchDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.xListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.policy_search_title, "field 'policySearchTitle'");
    target.policySearchTitle = finder.castView(view, R.id.policy_search_title, "field 'policySearchTitle'");
    view = finder.findRequiredView(source, R.id.policy_search_content, "field 'policySearchContent'");
    target.policySearchContent = finder.castView(view, R.id.policy_search_content, "field 'policySearchContent'");
    view = finder.findRequiredView(source, R.id.policy_search_number, "field 'policySearchNumber'");
    target.policySearchNumber = finder.castView(view, R.id.policy_search_number, "field 'policySearchNumber'");
    // This view is both stored in a field and given a click listener, so one lookup serves both
    // uses, and the description names both.
    view = finder.findRequiredView(source, R.id.policy_search_type, "field 'policySearchType' and method 'onClick'");
    target.policySearchType = finder.castView(view, R.id.policy_search_type, "field 'policySearchType'");
    view.setOnClickListener(new PolicySearchDetailTypeClickListener(this,target));
    // Like the type field, the date field is kept and also made clickable, with its own listener
    // class.
    view = finder.findRequiredView(source, R.id.policy_search_time, "field 'policySearchTime' and method 'onClick'");
    target.policySearchTime = finder.castView(view, R.id.policy_search_time, "field 'policySearchTime'");
    view.setOnClickListener(new PolicySearchDetailTimeClickListener(this,target));
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.search_empty, "field 'searchEmpty'");
    target.searchEmpty = finder.castView(view, R.id.search_empty, "field 'searchEmpty'");
    // The search and reset buttons only receive listeners and are not kept as fields, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.policy_search_search_btn, "method 'onClick'");
    view.setOnClickListener(new PolicySearchDetailSearchClickListener(this,target));
    view = finder.findRequiredView(source, R.id.policy_search_refresh_btn, "method 'onClick'");
    view.setOnClickListener(new PolicySearchDetailResetClickListener(this,target));
  }

  /**
   * Clears every stored view field; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.policySearchTitle = null;
    target.policySearchContent = null;
    target.policySearchNumber = null;
    target.policySearchType = null;
    target.policySearchTime = null;
    target.title = null;
    target.searchEmpty = null;
  }
}
