/*
 * PagerAdapter base where each page is a View. The page count is the list size, and destroyItem
 * removes the view from the container. Subclasses must create the view, add it in instantiateItem
 * and return it, because isViewFromObject compares by identity.
 */
package cn.gov.ak.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BasePagerAdapter<T> extends PagerAdapter {

    private List<T> items;

    public BasePagerAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public abstract Object instantiateItem(ViewGroup container, int position);

}
