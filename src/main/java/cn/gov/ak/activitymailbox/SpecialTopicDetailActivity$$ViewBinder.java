/*
 * Binds the detail activity's list view and header title into its fields by id, and unbind nulls
 * both fields so the activity stops referencing the views. findRequiredView throws when an id is
 * missing from the inflated layout.
 */
package cn.gov.ak.activitymailbox;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

/**
 * 由ButterKnife自动生成的Java文件
 */
public class SpecialTopicDetailActivity$$ViewBinder<T extends cn.gov.ak.activitymailbox.SpecialTopicDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.xListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.title = null;
  }
}
