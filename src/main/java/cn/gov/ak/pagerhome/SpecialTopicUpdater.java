/*
 * Runnable that SpecialTopicCallback posts to the UI thread; it hands the topic list to the
 * special-topic pager's applyTopics.
 */
package cn.gov.ak.pagerhome;

import java.util.List;

class SpecialTopicUpdater implements Runnable {
    final SpecialTopicCallback owner;
    final List items;

    SpecialTopicUpdater(SpecialTopicCallback callback, List items) {
        this.owner = callback;
        this.items = items;
    }

    public void run() {
        owner.pager.applyTopics(items);
    }
}
