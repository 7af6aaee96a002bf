/*
 * Contract for one home page: a subclass first builds its view in initView, then fills that view
 * in initData for a column's node id.
 */
package cn.gov.ak.base;

import android.app.Activity;
import android.view.View;

/**
 * One page of the home ViewPager. HomeFragment takes the page's view from initView and then hands
 * it the node id of its column through initData. Each pager keeps its own activity.
 */
public abstract class BasePager {

    public BasePager(Activity activity) {
    }

    /**
     * Inflates and binds the page's view.
     */
    public abstract View initView();

    /**
     * Loads the page's data for the given node id.
     */
    public abstract void initData(String nodeId);
}
