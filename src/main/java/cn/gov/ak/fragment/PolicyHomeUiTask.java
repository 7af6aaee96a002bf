/*
 * Runnable posted by PolicyHomeCallback that hands a successful PolicyHomeInfo to
 * PolicyFragment.showData on the UI thread.
 */
package cn.gov.ak.fragment;

import cn.gov.ak.bean.PolicyHomeInfo;

class PolicyHomeUiTask implements Runnable {

    final PolicyHomeCallback outer;

    final PolicyHomeInfo info;

    PolicyHomeUiTask(PolicyHomeCallback outer,PolicyHomeInfo info){
        this.outer = outer;
        this.info = info;
    }

    @Override
    public void run() {
        outer.fragment.showData(info);
    }
}
