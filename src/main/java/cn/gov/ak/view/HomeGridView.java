/*
 * A GridView that measures itself tall enough to show every row, for use inside a scrolling
 * parent.
 */
package cn.gov.ak.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that is as tall as all its rows, so that inside a ScrollView or a list row every
 * cell shows and the outer view does the scrolling.
 */
public class HomeGridView extends GridView {

    public HomeGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size a measure spec holds, with no bound: the grid measures all its rows.
        int fullHeight = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // A ScrollView parent passes UNSPECIFIED, under which the grid sizes itself to a single
        // row. AT_MOST with a huge bound makes it add up the heights of all its rows.
        super.onMeasure(widthMeasureSpec, fullHeight);
    }
}
