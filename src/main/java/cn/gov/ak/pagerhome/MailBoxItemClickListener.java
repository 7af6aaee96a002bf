/*
 * Opens the web page of a tapped mailbox letter: it finds the letter in pager.listItems and passes
 * its ApiUrl to NavigationHelper.openWebPage.
 */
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

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the first two rows of the list are headers
        position = position - 2;
        // Example: position 3 becomes index 1, the second letter, while header taps give negative
        // indexes and are ignored.
        if (position >= 0) {
            final HomeMailBoxInfo.HomeMailboxBean letter = pager.listItems.get(position);
            NavigationHelper.openWebPage(pager.activity, letter.ApiUrl);
        }
    }
}
