/*
 * Receives the decoded area-message response for the government pager. A null bean, or one without
 * Area2, is dropped. Otherwise a GovAreaUpdater is posted so the list is filled on the UI thread,
 * and a failed request leaves the pager as it is.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.HomePagerAreaMsgInfo;

import java.lang.reflect.Type;

class GovAreaCallback extends ApiCallback {
    final HomeGovPager pager;

    GovAreaCallback(HomeGovPager pager, Type type, boolean flag) {
        super(type, flag);
        this.pager = pager;
    }

    @Override
    public void onSuccess(int code, String msg, Object bean) {
        loadArea(code, msg, (HomePagerAreaMsgInfo.ObjBean) bean);
    }

    public void loadArea(int code, String msg, HomePagerAreaMsgInfo.ObjBean bean) {
        // This check is what lets GovAreaUpdater read bean.Area2 directly.
        if (bean == null || bean.Area2 == null) return;
        pager.activity.runOnUiThread(new GovAreaUpdater(this, bean));
    }

    @Override
    public void onFail(int errorNo, String strMsg) {

    }
}
