/*
 * Binds a special topic row's image and title views into its view holder by resource id, and
 * clears them on unbind.
 */
package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

public class HomeSpecialTopicPager$HomeSpcialAdapter$ViewHolder$$ViewBinder<T extends HomeSpecialTopicPager.HomeSpcialAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // item_specialtopic_img fills itemLvImage and item_specialtopic_title fills itemLvTitle;
    // findRequiredView fails if either id is missing from the row layout.
    view = finder.findRequiredView(source, R.id.item_specialtopic_img, "field 'itemLvImage'");
    target.itemLvImage = finder.castView(view, R.id.item_specialtopic_img, "field 'itemLvImage'");
    view = finder.findRequiredView(source, R.id.item_specialtopic_title, "field 'itemLvTitle'");
    target.itemLvTitle = finder.castView(view, R.id.item_specialtopic_title, "field 'itemLvTitle'");
  }

  @Override public void unbind(T target) {
    target.itemLvImage = null;
    target.itemLvTitle = null;
  }
}
