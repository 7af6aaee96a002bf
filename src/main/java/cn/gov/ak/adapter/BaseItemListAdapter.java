/*
 * Holds the list given at construction without copying it and answers count and item lookups from
 * it directly.
 */
package cn.gov.ak.adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a list of items; subclasses build their rows in getView and may add row
 * types on top of the single type given here.
 */
public abstract class BaseItemListAdapter<T> extends BaseAdapter {

    private final List<T> items;

    public BaseItemListAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Ids are positions: the row at position 4 has id 4, whatever item it shows.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
