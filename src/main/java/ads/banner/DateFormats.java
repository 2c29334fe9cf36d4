/*
 * Date helpers over string timestamps: formatting seconds with one of two patterns by whether the
 * time falls after today's start, testing whether a millisecond timestamp is older than some
 * minutes, testing whether today lies in a two-date range, and giving the next local midnight.
 * Patterns and separators come from decodeKeyedBase64.
 */
package ads.banner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import android.text.format.DateUtils;

import app.util.LocationShareUtils;

public final class DateFormats {
    public static final int ZERO;

    static {
        ZERO = 0;
        LocationShareUtils.decodeKeyedBase64("");
    }

    public static String formatTimestamp(String timestamp) {
        // The string holds seconds, scaled to milliseconds below, e.g. "60" becomes 60000; a
        // non-numeric string throws NumberFormatException.
        long timestampLong = Long.parseLong(timestamp);
        Date dateTime = new Date(timestampLong * DateUtils.SECOND_IN_MILLIS);

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(
                TimeZone.getDefault().getID()));
        calendar.set(Calendar.HOUR_OF_DAY, ZERO);
        calendar.set(Calendar.MINUTE, ZERO);
        calendar.set(Calendar.SECOND, ZERO);

        // After the start of today
        boolean isToday = timestampLong * DateUtils.SECOND_IN_MILLIS > calendar.getTimeInMillis();

        // Any time after today's start, later days included, takes the first pattern.
        String format = isToday
                ? LocationShareUtils.decodeKeyedBase64("")
                : LocationShareUtils.decodeKeyedBase64("");

        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(dateTime);
    }

    public static boolean isExpired(String timestamp, Long validForMinutes) {
        if (timestamp == null) return true;

        long timestampLong = Long.parseLong(timestamp);
        long currentTime = System.currentTimeMillis();
        long expirationTime = validForMinutes * DateUtils.MINUTE_IN_MILLIS;
        long elapsedTime = currentTime - timestampLong;

        // With validForMinutes 5 the window is 300000 ms: 299999 elapsed gives 0 and false, 300000
        // gives 1 and true. A future timestamp gives false; zero minutes divides by zero and null
        // throws on unboxing.
        return elapsedTime / expirationTime >= 1;
    }

    public static boolean isTodayInRange(String dateRange) {
        // Fewer than two parts throws ArrayIndexOutOfBoundsException here, outside the try.
        String[] dateParts = dateRange.split(LocationShareUtils.decodeKeyedBase64(""));

        String startDateStr = dateParts[0];
        String endDateStr = dateParts[1];

        // Formatting and reparsing today with one pattern keeps only the fields that pattern
        // holds, so today compares on the same terms as the parsed ends.
        String todayStr = new SimpleDateFormat(LocationShareUtils.decodeKeyedBase64("")).format(new Date());

        try {
            Date todayDate = new SimpleDateFormat(LocationShareUtils.decodeKeyedBase64("")).parse(todayStr);
            Date startDate = new SimpleDateFormat(LocationShareUtils.decodeKeyedBase64("")).parse(startDateStr);
            Date endDate = new SimpleDateFormat(LocationShareUtils.decodeKeyedBase64("")).parse(endDateStr);

            // Both ends count through equality, the branch below covers dates strictly between,
            // and a start later than the end gives false.
            if (todayDate.getTime() == startDate.getTime()
                    || todayDate.getTime() == endDate.getTime()) {
                return true;
            } else {
                Calendar today = Calendar.getInstance();
                today.setTime(todayDate);

                Calendar start = Calendar.getInstance();
                start.setTime(startDate);

                Calendar end = Calendar.getInstance();
                end.setTime(endDate);
                if (today.after(start) && today.before(end)) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static long nextMidnightMillis() {
        Calendar midnight = Calendar.getInstance();
        // add carries into the next month or year, so the result is the coming midnight in the
        // default time zone.
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        midnight.set(Calendar.HOUR_OF_DAY, ZERO);
        midnight.set(Calendar.MINUTE, ZERO);
        midnight.set(Calendar.SECOND, ZERO);
        midnight.set(Calendar.MILLISECOND, ZERO);
        return midnight.getTimeInMillis();
    }
}
