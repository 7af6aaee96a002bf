/*
 * Wraps the DatePicker of an inflated layout: it sets the shown date and reads it back as
 * yyyy-MM-dd text.
 */
package cn.gov.ak.dialog;

import android.view.View;
import android.widget.DatePicker;

import java.util.Locale;

import cn.gov.ak.R;

/**
 * Date picking on a view inflated from R.layout.timepicker; the view is then shown in a dialog
 * by the caller.
 */
public class PickerDialog {

    /**
     * The screen height in px, handed over by the callers.
     */
    public int screenHeight;

    private final DatePicker datePicker;

    /**
     * @param view    the inflated R.layout.timepicker
     * @param hasTime whether a time is picked too; the layout holds date views only, and every
     *                caller passes false
     */
    public PickerDialog(View view, boolean hasTime) {
        // The view must hold a DatePicker with id picker_date, or the cast or a later call fails.
        datePicker = (DatePicker) view.findViewById(R.id.picker_date);
    }

    /**
     * Shows the given date; month is 0-based as in Calendar. Hour and minute are not picked.
     */
    public void initDateTimePicker(int year, int month, int day, int hour, int minute) {
        // No range check here: month must be 0 to 11, as DatePicker expects.
        datePicker.updateDate(year, month, day);
    }

    /**
     * The date shown, as "yyyy-MM-dd".
     */
    public String getSelectedText() {
        // getMonth is 0-based, hence the +1: year 2017, month 1, day 5 gives 2017-02-05. Locale.US
        // keeps the digits ASCII.
        return String.format(Locale.US, "%04d-%02d-%02d", datePicker.getYear(),
                datePicker.getMonth() + 1, datePicker.getDayOfMonth());
    }
}
