/*
 * Click handler from the mailbox pager's adapter that opens MailboxWriteActicity with no extras
 * and plays the next_in/next_out transition on the pager's activity.
 */
package cn.gov.ak.pagerhome;

import android.content.Intent;
import android.view.View;

import cn.gov.ak.R;
import cn.gov.ak.activitymailbox.MailboxWriteActicity;
import cn.gov.ak.util.AppContext;

class MailBoxWriteClickListener implements View.OnClickListener {
    final HomeMailBoxPager.HomeListAdapter adapter;

    MailBoxWriteClickListener(HomeMailBoxPager.HomeListAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View view) {
        Intent intent = new Intent(AppContext.getContext(), MailboxWriteActicity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.pager.activity.startActivity(intent);
        // overridePendingTransition only affects the transition when it follows startActivity
        // directly, so this call must stay second.
        adapter.pager.activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
