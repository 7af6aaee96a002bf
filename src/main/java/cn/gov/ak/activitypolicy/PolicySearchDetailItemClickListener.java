/*
 * Opens the detail page for a tapped search result by mapping the list position to an index in the
 * activity's searchResults.
 */
package cn.gov.ak.activitypolicy;

import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.bean.PolicySearchInfo;
import cn.gov.ak.util.NavigationHelper;

class PolicySearchDetailItemClickListener implements AdapterView.OnItemClickListener {
  private final PolicySearchDetailActivity target;

  PolicySearchDetailItemClickListener(PolicySearchDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // One row above the first data item
    int index = position - 1;
    // Example: position 1 opens searchResults.get(0), and position 0 opens nothing.
    if (index >= 0) {
      PolicySearchInfo.ObjBean bean = target.searchResults.get(index);
      NavigationHelper.openDetail(target, bean.GeneralId);
    }
  }
}
