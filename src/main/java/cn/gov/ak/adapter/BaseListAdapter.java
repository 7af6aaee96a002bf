/*
 * Single-layout adapter. getView gets a holder from ViewHolder.obtain for the convertView,
 * layoutId and position, and lets the subclass fill it in convert with that row's item. It then
 * returns the holder's root view as the row.
 */
package cn.gov.ak.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * List adapter whose rows all use one layout. Each row gets its ViewHolder through
 * ViewHolder.obtain, and subclasses only fill it in convert.
 */
public abstract class BaseListAdapter<T> extends BaseItemListAdapter<T> {

    private final Context context;

    private final int layoutId;

    public BaseListAdapter(Context context, List<T> list, int layoutId) {
        super(list);
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.obtain(context, convertView, parent, layoutId, position);
        // convert runs on every getView call, so it must set each view it uses on every row.
        convert(holder, getItem(position));
        return holder.getRootView();
    }

    /**
     * 把数据装到每一项中
     */
    public abstract void convert(ViewHolder holder, T item);
}
