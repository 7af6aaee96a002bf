/*
 * Checks a mobile number: a 1 followed by ten more digits.
 */
package cn.gov.ak.util;

import java.util.regex.Pattern;

public class PhoneUtils {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /**
     * Whether the text is an 11-digit mobile number.
     */
    public static boolean check(String phone) {
        // null returns false instead of throwing. Spaces, dashes or a country prefix fail the
        // match.
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
