/*
 * Stops the mayor pager's pull-to-refresh spinner, and skips when the layout is not bound or not
 * refreshing; the callback posts it on failure.
 */
package cn.gov.ak.pagerhome;

class HomeMayorRefreshStopRunnable implements Runnable {
    final HomeMayorApiCallback callback;

    HomeMayorRefreshStopRunnable(HomeMayorApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.pager.resh != null && callback.pager.resh.isRefreshing()) {
            callback.pager.resh.setRefreshing(false);
        }
    }
}
