package utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates to and from text.
 */
public class DateUtils {
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE = "yyyy-MM-dd";

    public static SimpleDateFormat getFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static SimpleDateFormat getDateFormat(String pattern) {
        return getFormat(pattern);
    }

    /**
     * Reads the day of a "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" text (a time after the day is
     * not read); null when the text does not start with such a day.
     */
    public static Date parse(String text) {
        try {
            return getFormat(DATE).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDate(String text) {
        return parse(text);
    }

    public static String format(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static String formatDate(Date date, SimpleDateFormat format) {
        return format(date, format);
    }

    /**
     * Now, as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentDateTime() {
        return getFormat(DATE_TIME).format(new Date());
    }
}
