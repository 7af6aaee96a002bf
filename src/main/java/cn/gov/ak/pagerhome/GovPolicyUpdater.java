/*
 * Runnable that GovPolicyCallback posts to the UI thread; it hands the non-null policy info to the
 * government pager's applyPolicyHome.
 */
package cn.gov.ak.pagerhome;

import cn.gov.ak.bean.PolicyHomeInfo;

class GovPolicyUpdater implements Runnable {
    final GovPolicyCallback owner;
    final PolicyHomeInfo info;

    GovPolicyUpdater(GovPolicyCallback callback, PolicyHomeInfo info) {
        this.owner = callback;
        this.info = info;
    }

    public void run() {
        owner.pager.applyPolicyHome(info);
    }
}
