package com.misaria.utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the server's timestamps ("yyyy-MM-dd'T'HH:mm:ss", as the other screens parse them) and
 * writes them in the forms the lists show.
 */
public class DateTimeHelper {

    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Throws ParseException for text in any other form; callers then show the raw text.
     */
    public static Date parseDateFormat(String timestamp) throws ParseException {
        return new SimpleDateFormat(SERVER_FORMAT, Locale.US).parse(timestamp);
    }

    /**
     * Full date and time, e.g. "05-03-2024 02:30 PM".
     */
    public static String toDateTime(Date date) {
        return new SimpleDateFormat("dd-MM-yyyy hh:mm aa", Locale.getDefault()).format(date);
    }

    /**
     * Date with the month's name and the time, e.g. "05 Mar 2024, 02:30 PM".
     */
    public static String toLocaleDate(Date date) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.getDefault()).format(date);
    }

    /**
     * The shorter form without the year, e.g. "05 Mar, 02:30 PM".
     */
    public static String toLocaleDateMonth(Date date) {
        return new SimpleDateFormat("dd MMM, hh:mm aa", Locale.getDefault()).format(date);
    }
}
