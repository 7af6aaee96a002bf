/*
 * Strictly checks whether a string is a full date in a SimpleDateFormat pattern.
 */
package cn.gov.ak.dialog;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;

/**
 * Checks text against a date pattern.
 */
public class DateValidator {

    /**
     * True when the whole text is a real date in the pattern, e.g. "2017-02-28" for
     * "yyyy-MM-dd"; false for empty text, "2017-02-30" or "2017-02-28x".
     */
    public static boolean isDate(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Strict mode rejects 2017-02-30 instead of rolling it over to 2 March.
        format.setLenient(false);
        ParsePosition pos = new ParsePosition(0);
        // parse stops where the date ends, so checking the end index rejects trailing text such as
        // the x in 2017-02-28x.
        return format.parse(text, pos) != null && pos.getIndex() == text.length();
    }
}
