/*
 * Gson type token for an ApiResult wrapping an array of mailbox letters; it also keeps the mailbox
 * pager.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.api.ApiResult;
import cn.gov.ak.bean.HomeMailBoxInfo;

import com.google.gson.reflect.TypeToken;

class MailBoxArrayType extends TypeToken<ApiResult<HomeMailBoxInfo.HomeMailboxBean[]>> {
    final HomeMailBoxPager pager;

    MailBoxArrayType(HomeMailBoxPager pager) {
        this.pager = pager;
    }
}
