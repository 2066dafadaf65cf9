/*
 * Static helpers that turn date strings into Dates, format them and compare them, using fixed
 * US-locale SimpleDateFormat patterns. Each call builds its own formatters. The patterns differ by
 * method: yyyy-MM-dd for plain dates, MM/dd/yyyy HH:mm:ss for the minute difference, and
 * dd/MM/yyyy for the current-date strings. Parse failures are logged rather than thrown. parseDate
 * falls back to the current time, parseDateTime to null, normalizeDate to its input and
 * getDifferenceMinutes to 0.
 */
package com.selbeto.EXC.Utilities;

import android.text.format.DateFormat;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static Date parseDate(String startDate) {
        Log.d("StringToDate", "startDate: "+startDate);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Starting from new Date() means an unparsable string returns the moment of the call, not
        // null.
        Date convertedDate = new Date();
        try {
            convertedDate = sdf.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.d("StringToDate", "convertedDate: "+convertedDate);
        return convertedDate;
    }

    /**
     * Returns the whole difference in minutes: 1 h 5 min apart gives 65. Inputs must be
     * "MM/dd/yyyy HH:mm:ss".
     */
    public static long getDifferenceMinutes(String startDate, String endDate) {
        Log.i("date", "getDifference: ");
        Log.i("date", "startDate : " + startDate);
        Log.i("date", "endDate : " + endDate);

        // Either value is null when its string fails the MM/dd/yyyy HH:mm:ss pattern. The getTime
        // call below then throws a NullPointerException, the catch swallows it, and 0 is returned.
        Date _startDate = parseDateTime(startDate);
        Date _endDate = parseDateTime(endDate);

        Log.i("date", "After convert to date : ");
        Log.i("date", "_startDate : " + startDate);
        Log.i("date", "_endDate : " + endDate);

        long elapsedSeconds = 0;
        long totalMinutes = 0;
        long minutes = 0;
        long hours = 0;
        try {
            // If the end is before the start, this is negative. Integer division truncates toward
            // zero, so 90 seconds backwards gives -1 minute.
            long different = _endDate.getTime() - _startDate.getTime();

            Log.i("date", "different : " + different);
            totalMinutes = different / (1000 * 60);

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            // The days, hours, minutes and seconds split below is only logged. For 10:00:00 to
            // 11:05:30 on the same day, different is 3,930,000 ms, giving 0 days, 1 hour, 5
            // minutes and 30 seconds, while the returned total is 65.
            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;

            hours = different / hoursInMilli;
            different = different % hoursInMilli;

            minutes = different / minutesInMilli;
            different = different % minutesInMilli;

            elapsedSeconds = different / secondsInMilli;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("date", "couldnt get difference: ");
        }

        Log.i("date", "different elapsedSeconds: " + elapsedSeconds);
        Log.i("date", "different elapsedMinutes: " + minutes);
        Log.i("date", "different elapsedHours: " + hours);

        return totalMinutes;
    }

    public static String normalizeDate(String dateString) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        String dateStr;
        try {
            // Parsing and formatting with the same lenient pattern zero-pads a single-digit month
            // or day. Out-of-range fields roll over into the next month or year. If parsing fails,
            // the catch returns the input unchanged.
            dateStr = sdf2.format(sdf1.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
            dateStr = dateString;
            Log.i("date", "date error parse " + e.getMessage());
        }
        return dateStr;
    }

    public static String formatMonthYear(Date date) {
        // Android's DateFormat.format returns a CharSequence, hence the cast. The result is the
        // year and two-digit month joined by a dash.
        return (String) DateFormat.format("yyyy-MM", date);
    }

    public static String currentDateTime() {
        // "HH" is the 24-hour clock, so morning and evening times differ.
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
        SimpleDateFormat formattedDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);

        Calendar c = Calendar.getInstance();
        String dateStr = formattedDate.format(c.getTime());
        try {
            // The round trip uses one identical pattern on both sides, so the returned string
            // matches what formattedDate produced: day first, 24-hour time.
            dateStr = sdf2.format(sdf1.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public static String currentDate() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        SimpleDateFormat formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        Calendar c = Calendar.getInstance();
        String dateStr = formattedDate.format(c.getTime());
        try {
            // The dashed yyyy-MM-dd string does not match sdf2's slash pattern, so parse throws.
            // The catch leaves dateStr as formatted, and the method returns today as yyyy-MM-dd.
            dateStr = sdf1.format(sdf2.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public static String currentDateDmy() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        SimpleDateFormat formattedDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        Calendar c = Calendar.getInstance();
        String dateStr = formattedDate.format(c.getTime());
        try {
            // Formatting and parsing share one pattern here, so the method returns today as
            // dd/MM/yyyy.
            dateStr = sdf2.format(sdf1.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateStr;
    }

    private static Date parseDateTime(String date) {
        // Month before day here, unlike the "dd/MM" of currentDateTime, so this pattern misreads
        // its output.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
        // It stays null when parsing fails, and getDifferenceMinutes relies on that null being
        // caught.
        Date convertedDate = null;
        try {
            convertedDate = sdf.parse(date);
        } catch (ParseException e) {
            Log.i("date", "error parsing date" + e.getMessage());
            e.printStackTrace();
        }
        return convertedDate;
    }

}
