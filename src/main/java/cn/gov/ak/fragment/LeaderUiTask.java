/*
 * UI-thread step of a leader response: passes only the AreaMsg list to showLeaders through
 * deliverData. LeaderCallback has already checked that the list is non-null.
 */
package cn.gov.ak.fragment;

import cn.gov.ak.bean.MayorLeaderInfo;

class LeaderUiTask implements Runnable {

    final LeaderCallback outer;
    final MayorLeaderInfo info;

    LeaderUiTask(LeaderCallback outer,MayorLeaderInfo info){
        this.outer = outer;
        this.info = info;
    }

    @Override
    public void run() {
        LeaderFragment.deliverData(outer.fragment, info.AreaMsg);
    }
}
