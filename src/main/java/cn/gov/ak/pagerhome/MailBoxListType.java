/*
 * Gson type token for a plain list of mailbox letters with no ApiResult wrapper; it also keeps the
 * mailbox pager.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.bean.HomeMailBoxInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MailBoxListType extends TypeToken<List<HomeMailBoxInfo.HomeMailboxBean>> {
    final HomeMailBoxPager pager;

    MailBoxListType(HomeMailBoxPager pager) {
        this.pager = pager;
    }
}
