/*
 * Opens the detail page for a tapped row of the policy list by mapping the list position to an
 * index in the activity's areaMsgList.
 */
package cn.gov.ak.activitypolicy;

import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.util.NavigationHelper;

class PolicyDetailItemClickListener implements AdapterView.OnItemClickListener {
  private final PolicyDetailActivity target;

  PolicyDetailItemClickListener(PolicyDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Two rows above the first data item
    int index = position - 2;
    // Example: position 2 opens areaMsgList.get(0), while positions 0 and 1 open nothing.
    if (index >= 0) {
      HomeInfo.ObjBean.AreaListBean.AreaMsgBean bean = target.areaMsgList.get(index);
      NavigationHelper.openDetail(target, bean.GeneralId);
    }
  }
}
