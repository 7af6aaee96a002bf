/*
 * Fills the five view fields of a ServerFragment list-row holder by id and clears all of them on
 * unbind; it attaches no listeners.
 */
package cn.gov.ak.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class ServerFragment$HomeListAdapter$ViewHolder$$ViewBinder<T extends ServerFragment.HomeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // source is the row view the holder is built from, and each description string names the field
    // that needed the id so a missing view can be reported.
    view = finder.findRequiredView(source, R.id.server_title_image, "field \'serverTitleImage\'");
    target.serverTitleImage = finder.castView(view, R.id.server_title_image, "field \'serverTitleImage\'");
    view = finder.findRequiredView(source, R.id.server_title_des, "field \'serverTitleDes\'");
    target.serverTitleDes = finder.castView(view, R.id.server_title_des, "field \'serverTitleDes\'");
    view = finder.findRequiredView(source, R.id.server_title_rl, "field \'serverTitleRl\'");
    target.serverTitleRl = finder.castView(view, R.id.server_title_rl, "field \'serverTitleRl\'");
    view = finder.findRequiredView(source, R.id.server_gv, "field \'serverGv\'");
    // castView turns the found view into HomeGridView, the field's declared type.
    target.serverGv = finder.castView(view, R.id.server_gv, "field \'serverGv\'");
    view = finder.findRequiredView(source, R.id.server_title_check, "field \'server_title_check\'");
    target.server_title_check = finder.castView(view, R.id.server_title_check, "field \'server_title_check\'");
  }

  /**
   * Clearing every field lets the holder drop its references to the row's views.
   */
  public void unbind(T target) {
    target.serverTitleImage = null;
    target.serverTitleDes = null;
    target.serverTitleRl = null;
    target.serverGv = null;
    target.server_title_check = null;
  }
}
