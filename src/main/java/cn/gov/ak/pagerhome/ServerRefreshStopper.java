/*
 * Runs on the UI thread after a failed server-list request and turns off the server pager's
 * swipe-refresh indicator if the view exists and is spinning.
 */
package cn.gov.ak.pagerhome;

class ServerRefreshStopper implements Runnable {
    final ServerListCallback callback;

    ServerRefreshStopper(ServerListCallback callback) {
        this.callback = callback;
    }

    public void run() {
        // Returns early when the pager's swipeRefresh view has not been set.
        if (callback.pager.swipeRefresh == null) {return;}
        if (callback.pager.swipeRefresh.isRefreshing()) {
            callback.pager.swipeRefresh.setRefreshing(false);
        }
    }
}
