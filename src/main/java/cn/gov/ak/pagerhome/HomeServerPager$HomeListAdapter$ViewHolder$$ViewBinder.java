package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.ButterKnife;

import cn.gov.ak.R;

/**
 * Binds the five views of item_pager_server. All are required, so the layout must contain each id.
 */
public class HomeServerPager$HomeListAdapter$ViewHolder$$ViewBinder<T extends HomeServerPager.HomeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.server_title_image, "field 'serverTitleImage'");
		target.serverTitleImage = finder.castView(view, R.id.server_title_image, "field 'serverTitleImage'");
		view = finder.findRequiredView(source, R.id.server_title_des, "field 'serverTitleDes'");
		target.serverTitleDes = finder.castView(view, R.id.server_title_des, "field 'serverTitleDes'");
		view = finder.findRequiredView(source, R.id.server_title_rl, "field 'serverTitleRl'");
		target.serverTitleRl = finder.castView(view, R.id.server_title_rl, "field 'serverTitleRl'");
		view = finder.findRequiredView(source, R.id.server_gv, "field 'serverGv'");
		target.serverGv = finder.castView(view, R.id.server_gv, "field 'serverGv'");
		view = finder.findRequiredView(source, R.id.server_title_check, "field 'server_title_check'");
		target.server_title_check = finder.castView(view, R.id.server_title_check, "field 'server_title_check'");
	}

	@Override
	public void unbind(T target) {
		// Clears all bound views so the holder no longer keeps the row.
		target.serverTitleImage = null;
		target.serverTitleDes = null;
		target.serverTitleRl = null;
		target.serverGv = null;
		target.server_title_check = null;
	}
}
