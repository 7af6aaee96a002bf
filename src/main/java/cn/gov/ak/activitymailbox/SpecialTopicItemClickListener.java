/*
 * Opens the detail page for a tapped article: it looks the article up in the activity's dataList
 * by list position and passes its GeneralId to NavigationHelper.openDetail.
 */
package cn.gov.ak.activitymailbox;

import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.bean.SpecailTopDetailInfo;
import cn.gov.ak.util.NavigationHelper;

class SpecialTopicItemClickListener implements AdapterView.OnItemClickListener {

    final SpecialTopicDetailActivity activity;

    SpecialTopicItemClickListener(SpecialTopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions below 2 are ignored. Position 2 maps to dataList[0], so position 5 opens the
        // fourth article.
        int index = position - 2;
        if (index >= 0) {
            SpecailTopDetailInfo.ObjBean data = activity.dataList.get(index);
            NavigationHelper.openDetail(activity, data.GeneralId);
        }
    }
}
