/*
 * Runnable that ServerListCallback posts to the UI thread; it hands the group list to the server
 * pager's showList.
 */
package cn.gov.ak.pagerhome;

import java.util.List;

class ServerListUpdater implements Runnable {
    final ServerListCallback owner;
    final List items;

    ServerListUpdater(ServerListCallback callback, List items) {
        this.owner = callback;
        this.items = items;
    }

    public void run() {
        owner.pager.showList(items);
    }
}
