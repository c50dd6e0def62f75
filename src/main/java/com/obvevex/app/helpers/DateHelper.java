package com.obvevex.app.helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing for the content files and the calendar screen. Calendar dates (calendar.json seasons,
 * the CALENDAR_DATE argument) are "yyyy-MM-dd"; notification dates (notifications.json) are
 * "yyyy-MM-dd HH:mm:ss". Both are read in the device's time zone; getDateFromString and
 * getLocalServiceDate give null for unparsable text.
 */
public final class DateHelper {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String SERVICE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private DateHelper() {
    }

    private static Date parse(String text, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.US);
        formatter.setLenient(false);
        try {
            return formatter.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date getDateFromString(String date) {
        return parse(date, DATE_FORMAT);
    }

    /** Read as a java.time LocalDate: midnight at the start of that day in the device's time zone. */
    public static Date getDateFromStringAsLocal(String date) {
        return Date.from(LocalDate.parse(date).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    public static Date getLocalServiceDate(String date) {
        return parse(date, SERVICE_DATE_FORMAT);
    }

    /** The same day at 00:00:00.000. */
    public static Date resetDateWithoutTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The full weekday name in English ("Monday"), whatever the device's language: the prayers
     * compare it with English names and build excerpt file names from it.
     */
    public static String getDayName(Date date) {
        return new SimpleDateFormat("EEEE", Locale.US).format(date);
    }

    /** The inverse of getDateFromString: the day in "yyyy-MM-dd". */
    public static String getStringFromDate(Date date) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(date);
    }
}
