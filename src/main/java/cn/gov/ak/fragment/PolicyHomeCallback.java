/*
 * Handles the policy home response. A non-null PolicyHomeInfo is posted to PolicyFragment.showData
 * through PolicyHomeUiTask. A failure posts PolicyStopRefreshTask, so the refresh spinner is
 * stopped. Both go through runOnUiThread because they touch the fragment's views.
 */
package cn.gov.ak.fragment;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.PolicyHomeInfo;

import java.lang.reflect.Type;

class PolicyHomeCallback extends ApiCallback {

    final PolicyFragment fragment;

    PolicyHomeCallback(PolicyFragment fragment,Type type,boolean flag){
        super(type,flag);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int status, String msg, Object data) {
        final PolicyHomeInfo info = (PolicyHomeInfo) data;
        handlePolicyHome(status,msg,info);
    }

    public void handlePolicyHome(int status, String msg, final PolicyHomeInfo info) {
        // A null payload posts nothing at all, so the spinner state is left as it is.
        if (info != null){
            fragment.activity.runOnUiThread(new PolicyHomeUiTask(this,info));
        }
    }

    @Override
    public void onFail(int errorNum, String strMsg) {
        fragment.activity.runOnUiThread(new PolicyStopRefreshTask(this));
    }
}
