/*
 * Reacts to a new step on the text-size selector by saving it under the "web_size" preference,
 * which MineSettingActivity.initViews reads back, and applies it to the preview at once.
 */
package cn.gov.ak.activitymine;

import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.PrefUtils;
import cn.gov.ak.view.SetTextSizeView;

class TextSizeChangeListener implements SetTextSizeView.OnPointResultListener{
  final MineSettingActivity activity;
  
    TextSizeChangeListener(MineSettingActivity activity) {

    this.activity = activity;
  }

  @Override
    public void onPointResult(int pos) {
        PrefUtils.putInt(AppContext.getContext(), "web_size", pos);
        activity.applyTextSize(pos);
    }
}
