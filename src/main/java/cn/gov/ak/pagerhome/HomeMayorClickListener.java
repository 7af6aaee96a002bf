/*
 * Opens the area detail screen for the pager's current areaMsg when tapped; until areaMsg is set,
 * taps do nothing.
 */
package cn.gov.ak.pagerhome;

import android.view.View;

import cn.gov.ak.util.NavigationHelper;

class HomeMayorClickListener implements View.OnClickListener {
    final HomeMayorPager pager;

    HomeMayorClickListener(HomeMayorPager pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(View v) {
        if (pager.areaMsg != null) {
            NavigationHelper.openAreaDetail(pager.activity, pager.areaMsg.GeneralId);
        }
    }
}
