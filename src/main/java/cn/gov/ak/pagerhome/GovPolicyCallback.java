/*
 * Receives the policy home response for the government pager and posts a GovPolicyUpdater so
 * applyPolicyHome runs on the UI thread. A failed request changes nothing.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.PolicyHomeInfo;

import java.lang.reflect.Type;

class GovPolicyCallback extends ApiCallback {
    final HomeGovPager pager;

    GovPolicyCallback(HomeGovPager pager, Type type, boolean flag) {
        super(type, flag);
        this.pager = pager;
    }

    @Override
    public void onSuccess(int code, String msg, Object bean) {
        loadPolicy(code, msg, (PolicyHomeInfo) bean);
    }

    public void loadPolicy(int code, String msg, PolicyHomeInfo bean) {
        // Only a null bean is rejected; no inner field is checked, so the whole object reaches
        // applyPolicyHome.
        if (bean == null) return;
        pager.activity.runOnUiThread(new GovPolicyUpdater(this, bean));
    }

    @Override
    public void onFail(int errorNo, String strMsg) {

    }
}
