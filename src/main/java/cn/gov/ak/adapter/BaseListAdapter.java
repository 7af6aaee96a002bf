package cn.gov.ak.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter whose rows all use one layout. Each row gets its ViewHolder through
 * ViewHolder.obtain, and subclasses only fill it in convert.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    private final Context context;

    private final List<T> list;

    private final int layoutId;

    public BaseListAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.obtain(context, convertView, parent, layoutId, position);
        convert(holder, getItem(position));
        return holder.getRootView();
    }

    /**
     * 把数据装到每一项中
     */
    public abstract void convert(ViewHolder holder, T item);
}
