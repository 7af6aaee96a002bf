/*
 * A ListView that measures itself tall enough to show every row, for use inside a ScrollView.
 */
package cn.gov.ak.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that is as tall as all its rows, so that inside a ScrollView every row shows and
 * the outer view does the scrolling.
 */
public class HomeListView extends ListView {

    public HomeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size a measure spec holds, with no bound: the list measures all its rows.
        int fullHeight = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Under the UNSPECIFIED spec a ScrollView passes, the list would be only one row tall.
        // AT_MOST makes it sum the heights of all its rows.
        super.onMeasure(widthMeasureSpec, fullHeight);
    }
}
