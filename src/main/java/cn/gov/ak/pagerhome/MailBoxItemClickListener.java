package cn.gov.ak.pagerhome;

import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.bean.HomeMailBoxInfo;
import cn.gov.ak.util.NavigationHelper;

class MailBoxItemClickListener implements AdapterView.OnItemClickListener {
    final HomeMailBoxPager pager;

    MailBoxItemClickListener(HomeMailBoxPager pager) {
        this.pager = pager;
    }

    public void onItemClick(AdapterView<?> parent, View view, int p, long id1) {
        // the first two rows of the list are headers
        p = p - 2;
        // Clicks on the two header rows give negative indices and are ignored.
        if (p >= 0) {
            // After the offset, list position 2 maps to listItems index 0.
            final HomeMailBoxInfo.HomeMailboxBean m = pager.listItems.get(p);
            NavigationHelper.openWebPage(pager.activity, m.ApiUrl);
        }
    }
}
