package im.crisp.client.internal.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Stands in for the Crisp SDK's DateUtils.
 */
public final class DateUtils {

    public static boolean isSameDay(Date a, Date b) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }
}
