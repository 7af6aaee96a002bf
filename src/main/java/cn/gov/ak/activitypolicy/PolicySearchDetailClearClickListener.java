/*
 * Click handler that empties the TextView it was built with, whichever view triggered the click.
 */
package cn.gov.ak.activitypolicy;

import android.view.View;
import android.widget.TextView;

class PolicySearchDetailClearClickListener implements View.OnClickListener {
  private final PolicySearchDetailActivity target;

  private final TextView view;

  PolicySearchDetailClearClickListener(PolicySearchDetailActivity target, TextView view) {
    this.target = target;
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    view.setText("");
  }
}
