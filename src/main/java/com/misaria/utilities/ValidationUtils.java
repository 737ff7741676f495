package com.misaria.utilities;

import com.misaria.config.AppConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Checks the date fields of the report screens and PAN numbers.
 */
public class ValidationUtils {

    /**
     * True for a real calendar date written as the report screens write it (AppConfig.DD_MM_YYYY,
     * e.g. "05-03-2024"). "31-02-2024" or "5-3-2024" give false.
     */
    public boolean validate(String date) {
        if (date == null || !date.matches("\\d{2}-\\d{2}-\\d{4}")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(AppConfig.DD_MM_YYYY, Locale.US);
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * True for a PAN: five capital letters, four digits and a capital letter, e.g. "ABCDE1234F".
     */
    public static boolean validatePanNumber(String pan) {
        return pan != null && pan.matches("[A-Z]{5}[0-9]{4}[A-Z]");
    }
}
