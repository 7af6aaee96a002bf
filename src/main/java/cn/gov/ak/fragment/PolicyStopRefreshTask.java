package cn.gov.ak.fragment;

class PolicyStopRefreshTask implements Runnable {

    final PolicyHomeCallback outer;

    PolicyStopRefreshTask(PolicyHomeCallback outer){
        this.outer = outer;
    }

    @Override
    public void run() {
        // A null layout is skipped; otherwise the spinner stops only while it is refreshing.
        if (outer.fragment.refreshLayout != null && outer.fragment.refreshLayout.isRefreshing()){
            outer.fragment.refreshLayout.setRefreshing(false);
        }
    }
}
