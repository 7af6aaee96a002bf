/*
 * Reformats server date strings: it tries each known input pattern in turn and prints the first
 * one that parses in the caller's pattern.
 */
package cn.gov.ak.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Date formats the server writes, tried in turn.
     */
    private static final String[] SERVER_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd"
    };

    /**
     * Rewrites a server date in the given pattern; text that matches no server format is given
     * back as it is.
     */
    public static String formatDateString(String serverDate, String pattern) {
        // Order matters. parse accepts a leading match and ignores the rest, so if a date-only
        // pattern came first, "2020-01-02 10:00:00" would lose its time.
        for (String serverPattern : SERVER_PATTERNS) {
            try {
                // A fresh formatter per call avoids sharing SimpleDateFormat, which is not
                // thread-safe.
                Date date = new SimpleDateFormat(serverPattern, Locale.CHINA).parse(serverDate);
                return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
            } catch (ParseException e) {
                // try the next format
            }
        }
        return serverDate;
    }
}
