package cn.gov.ak.fragment;

class PolicyStopRefreshTask implements Runnable {

    final PolicyHomeCallback outer;

    PolicyStopRefreshTask(PolicyHomeCallback outer){
        this.outer = outer;
    }

    @Override
    public void run() {
        // A null layout is skipped; otherwise the spinner stops only when b() holds.
        if (outer.fragment.refreshLayout != null && outer.fragment.refreshLayout.b()){
            outer.fragment.refreshLayout.setRefreshing(false);
        }
    }
}
