/*
 * Handles the mailbox list response: it turns the decoded letter array into a list and posts a
 * MailBoxUpdater so the mailbox pager shows it on the UI thread. Unlike the other list callbacks
 * here, it never skips the update, so a null response still reaches showList as an empty list. A
 * failed request changes nothing.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.HomeMailBoxInfo;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

class MailBoxCallback extends ApiCallback<HomeMailBoxInfo.HomeMailboxBean[]> {
    final HomeMailBoxPager pager;

    MailBoxCallback(HomeMailBoxPager pager, Type type, boolean flag) {
        super(type, flag);
        this.pager = pager;
    }

    @Override
    public void onSuccess(int code, String msg, HomeMailBoxInfo.HomeMailboxBean[] beans) {
        loadMailboxes(code, msg, beans);
    }

    public void loadMailboxes(int code, String msg, HomeMailBoxInfo.HomeMailboxBean[] beans) {
        // Arrays.asList gives a fixed-size view backed by the array; adding or removing throws.
        // No array is an empty page.
        final List<HomeMailBoxInfo.HomeMailboxBean> list = Arrays.asList(beans == null ? new HomeMailBoxInfo.HomeMailboxBean[0] : beans);
        // Building the list before posting means the UI thread only receives the finished list.
        pager.activity.runOnUiThread(new MailBoxUpdater(this, list));
    }

    @Override
    public void onFail(int errorNo, String strMsg) {

    }
}
