/*
 * Static helpers that parse, reformat and label date strings for display. Parsing goes through
 * parseTime, which getTimeInMillis turns into epoch milliseconds (0 on failure), and the calendar
 * helpers wrap that value in a Calendar, with getLocalTimeCalendar also shifting it by the device
 * zone's offsets. smartDate and smartDate2 turn a timestamp into a relative label such as today,
 * tomorrow or yesterday, or a day-and-month text, by stepping a midnight calendar up to seven days
 * away from today in the user's zone. The remaining helpers reformat between patterns, give the
 * app's first-install day, pick an English ordinal suffix and compare date prefixes.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * getLocalTimeCalendar always returns a calendar, so an unparseable string yields the shifted
     * epoch instant here rather than null.
     */
    public static Date getLocalTimeDate(String publishedOn, String format) {
        Calendar calendar = getLocalTimeCalendar(publishedOn, format);
        if (calendar == null) {
            return null;
        } else {
            return calendar.getTime();
        }
    }

    /**
     * Uses the US locale so month and weekday names stay English whatever the device locale; a
     * null calendar yields an empty string.
     */
    public static String timeFormatter(Calendar calendar, String format) {
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.US);
        if (calendar == null) {
            return "";
        } else {
            return df.format(calendar.getTime());
        }
    }

    // get installation date
    public static String getAppInstallationDate(Context context) {
        // Stays empty if the package lookup fails, so callers get "" rather than an exception.
        String fileDate = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            long fisttime = info.firstInstallTime;
            Date date = new Date(fisttime);
            // Formatted in the device's default zone; only the day is kept and a midnight time is
            // appended, giving text shaped as yyyy-MM-dd 00:00:00.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            fileDate = df.format(date);
            fileDate = fileDate.concat(" 00:00:00");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return fileDate;
    }

    /**
     * Parses the string as an instant, then adds the default zone's raw and daylight offsets valid
     * at that instant. For a zone at UTC+5:30 with no daylight saving, 19,800,000 ms are added. A
     * null or unparseable string starts from 0 ms and gets the same shift.
     */
    public static Calendar getLocalTimeCalendar(String publishedOn, String format) {
        Calendar calendar = Calendar.getInstance();
        long milliSeconds = getTimeInMillis(publishedOn, format);
        calendar.setTimeInMillis(milliSeconds);

        // add our timezone's GMT offset and any current DST offset:
        int tz = calendar.get(Calendar.DST_OFFSET) + calendar.get(Calendar.ZONE_OFFSET);
        calendar.setTimeInMillis(calendar.getTimeInMillis() + tz);
        return calendar;
    }

    /**
     * Same parse as getLocalTimeCalendar without the offset shift; a null or unparseable string
     * gives a calendar at 0 ms.
     */
    public static Calendar getTimeCalendar(String publishedOn, String format) {
        Calendar calendar = Calendar.getInstance();
        long milliSeconds = getTimeInMillis(publishedOn, format);
        calendar.setTimeInMillis(milliSeconds);
        calendar.setTimeInMillis(calendar.getTimeInMillis());
        return calendar;
    }

    /**
     * 0 doubles as the failure value, so a string that parses to the epoch itself cannot be told
     * apart from a failed parse.
     */
    public static long getTimeInMillis(String publishedOn, String format) {
        Date date = parseTime(publishedOn, format);
        if (date != null) {
            return date.getTime();
        }

        return 0;
    }

    public static Date parseTime(String publishedOn, String format) {
        // Uses the device's default locale, so patterns with month or weekday names only parse
        // text in that language; null input or a ParseException leaves the result null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());

        Date date = null;
        if (publishedOn != null) {
            try {
                date = simpleDateFormat.parse(publishedOn);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }


    /**
     * Both patterns use English names; null, empty or unparseable input returns an empty string.
     */
    public static String convertedDate(String date, String currentFormat, String requiredFormat) {

        SimpleDateFormat nextFormat = new SimpleDateFormat(currentFormat, Locale.ENGLISH);
        SimpleDateFormat dfs = new SimpleDateFormat(requiredFormat, Locale.ENGLISH);
        String time = "";
        try {

            if (!TextUtils.isEmpty(date)) {

                time = dfs.format(nextFormat.parse(date));
            }
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return time;

    }


    public static String getServerDateTimeFormat(Calendar calendar) {

        // Renders the instant in the default zone as full month name, two-digit day and four-digit
        // year, with month names in the device language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
        String date;

        long milliSeconds = calendar.getTimeInMillis();
        date = dateFormat.format(new Date(milliSeconds));

        return date;
    }


    /**
     * The teens 11 to 13 are checked first because their last digit would otherwise pick st, nd or
     * rd. For example, 1 gives st, 12 gives th, 22 gives nd and 23 gives rd.
     */
    public static String getDayNumberSuffix(int day) {

        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Returns false if either string is null or empty. Otherwise both strings are cut at the index
     * of the first 'T' in startDate and the two prefixes are compared.
     */
    public static boolean isEqualDate(String startDate, String endDate) {

        boolean isEqual = false;

        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {

            String convertedStartDate = startDate.substring(0, startDate.indexOf('T'));

            String convertedEndDate = endDate.substring(0, startDate.indexOf('T'));

            isEqual = convertedStartDate.equals(convertedEndDate);
        }
        return isEqual;
    }


    /**
     * Parses fromDate with datePattern, first passing it through DataBindingUtils.convertTimeZone
     * when the pattern contains "HH:", and labels it relative to today in userTimeZone. Only the
     * calendar day is compared: offsets 0, +1 and -1 give today, tomorrow and yesterday, with "
     * at" and the time added when the pattern contains ":mm". Parse failures propagate as
     * ParseException.
     */
    public static String smartDate(String datePattern, String fromDate, String baseTimeZone, String userTimeZone) throws ParseException {


        if (datePattern.contains("HH:"))
            fromDate = DataBindingUtils.convertTimeZone(datePattern, fromDate, baseTimeZone, userTimeZone);

        SimpleDateFormat checkDateFormat = new SimpleDateFormat(datePattern, Locale.US);

        Date date = checkDateFormat.parse(fromDate);


        // Year, month and day are read back as text from the parsed date so the comparison below
        // ignores the time of day.
        int year = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.US).format(date));
        int month = Integer.parseInt(new SimpleDateFormat("MM", Locale.US).format(date));
        int day = Integer.parseInt(new SimpleDateFormat("dd", Locale.US).format(date));

        // Only today's field values come from userTimeZone. tempDate and dateToCheck are then both
        // built from plain fields in the default zone, so both sit at midnight in the same zone
        // and compare exactly.
        GregorianCalendar todayCal = new GregorianCalendar(TimeZone.getTimeZone(userTimeZone));
        GregorianCalendar dateToCheck = new GregorianCalendar(year, month - 1, day, 0, 0, 0);
        GregorianCalendar tempDate = new GregorianCalendar(todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

        tempDate.set(Calendar.HOUR, 0);
        tempDate.set(Calendar.MINUTE, 0);
        tempDate.set(Calendar.SECOND, 0);


        boolean IS_WITHIN_A_WEEK = false;

        int diffDays = 0;
        // Negative when the date lies after today, positive when before, zero when it is today.
        int compared = tempDate.compareTo(dateToCheck);


        // step day by day from today, at most a week, looking for the date
        if (compared < 0) {

            // Walks forward one day per step. If seven steps pass without an exact match,
            // IS_WITHIN_A_WEEK stays false and diffDays stays 0. A date three days ahead matches
            // on the third step, giving diffDays 3.
            int j = 0;
            for (int i = 0; i < 7; i++) {
                tempDate.add(Calendar.DAY_OF_MONTH, 1);
                j++;
                if (tempDate.compareTo(dateToCheck) == 0) {
                    IS_WITHIN_A_WEEK = true;
                    diffDays = j;
                    break;
                }
            }
        } else if (compared > 0) {

            // Mirror of the forward walk, counting down so a match leaves diffDays between -1 and
            // -7.
            int j = 0;
            for (int i = 0; i < 7; i++) {
                tempDate.add(Calendar.DAY_OF_MONTH, -1);
                j--;
                if (tempDate.compareTo(dateToCheck) == 0) {
                    IS_WITHIN_A_WEEK = true;
                    diffDays = j;
                    break;
                }
            }

        } else {

            IS_WITHIN_A_WEEK = true;
        }


        System.out.println("diff: " + diffDays);

        if (IS_WITHIN_A_WEEK) {
            if (diffDays == 0) {
                if (datePattern.indexOf(":mm") >= 0)
                    return "today at " + new SimpleDateFormat("h:mm aa", Locale.US).format(date);
                else
                    return "today";
            } else if (diffDays == 1) {
                if (datePattern.indexOf(":mm") >= 0)
                    return "tomorrow at " + new SimpleDateFormat("h:mm aa", Locale.US).format(date);
                else
                    return "tomorrow";
            } else if (diffDays >= 2) {

                // Two to seven days ahead show day, month and weekday, with the first character
                // upper-cased.
                String pattern = "d MMMM (EEE)";
                if (datePattern.indexOf(":mm") >= 0)
                    pattern += " h:mm aa";

                SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);

                return (dateFormat.format(date).substring(0, 1).toUpperCase() + dateFormat.format(date).substring(1));
            } else if (diffDays == -1) {
                if (datePattern.indexOf(":mm") >= 0)
                    return "yesterday at " + new SimpleDateFormat("h:mm aa", Locale.US).format(date);
                else
                    return "yesterday";
            } else {

                // Two to seven days back use day and month followed by a comma, and the replace
                // below turns that comma into " at" before the time.
                String pattern = "d MMMM,";
                if (datePattern.indexOf(":mm") >= 0)
                    pattern += " h:mm aa";

                SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
                return (dateFormat.format(date).substring(0, 1).toUpperCase() + dateFormat.format(date).substring(1)).replace(",", " at");
            }
        } else {
            // Beyond a week in either direction no relative word is used; the year is left out
            // only when it matches tempDate's year.
            String pattern;
            SimpleDateFormat dateFormat;
            if (year == tempDate.get(Calendar.YEAR)) {
                pattern = "d MMMM,";
                if (datePattern.indexOf(":mm") >= 0)
                    pattern += " h:mm aa";

                dateFormat = new SimpleDateFormat(pattern, Locale.US);

            } else {
                pattern = "dd MMMM, yyyy";
                if (datePattern.indexOf(":mm") >= 0)
                    pattern += " h:mm aa";

                dateFormat = new SimpleDateFormat(pattern, Locale.US);

            }

            return dateFormat.format(date);
        }
    }

    /**
     * Same computation as smartDate but with different wording: labels are capitalised and joined
     * to the time with a comma, such as "Today, " followed by the h:mm aa time.
     */
    public static String smartDate2(String datePattern, String fromDate, String baseTimeZone, String userTimeZone) throws ParseException {


        if (datePattern.contains("HH:"))
            fromDate = DataBindingUtils.convertTimeZone(datePattern, fromDate, baseTimeZone, userTimeZone);

        SimpleDateFormat checkDateFormat = new SimpleDateFormat(datePattern, Locale.US);

        Date date = checkDateFormat.parse(fromDate);


        int year = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.US).format(date));
        int month = Integer.parseInt(new SimpleDateFormat("MM", Locale.US).format(date));
        int day = Integer.parseInt(new SimpleDateFormat("dd", Locale.US).format(date));

        GregorianCalendar todayCal = new GregorianCalendar(TimeZone.getTimeZone(userTimeZone));
        GregorianCalendar dateToCheck = new GregorianCalendar(year, month - 1, day, 0, 0, 0);
        GregorianCalendar tempDate = new GregorianCalendar(todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

        tempDate.set(Calendar.HOUR, 0);
        tempDate.set(Calendar.MINUTE, 0);
        tempDate.set(Calendar.SECOND, 0);


        boolean IS_WITHIN_A_WEEK = false;

        int diffDays = 0;
        int compared = tempDate.compareTo(dateToCheck);


        // step day by day from today, at most a week, looking for the date
        if (compared < 0) {

            int j = 0;
            for (int i = 0; i < 7; i++) {
                tempDate.add(Calendar.DAY_OF_MONTH, 1);
                j++;
                if (tempDate.compareTo(dateToCheck) == 0) {
                    IS_WITHIN_A_WEEK = true;
                    diffDays = j;
                    break;
                }
            }
        } else if (compared > 0) {

            int j = 0;
            for (int i = 0; i < 7; i++) {
                tempDate.add(Calendar.DAY_OF_MONTH, -1);
                j--;
                if (tempDate.compareTo(dateToCheck) == 0) {
                    IS_WITHIN_A_WEEK = true;
                    diffDays = j;
                    break;
                }
            }

        } else {

            IS_WITHIN_A_WEEK = true;
        }


        System.out.println("diff: " + diffDays);

        if (IS_WITHIN_A_WEEK) {
            if (diffDays == 0) {
                if (datePattern.indexOf(":mm") >= 0)
                    return "Today, " + new SimpleDateFormat("h:mm aa", Locale.US).format(date);
                else
                    return "Today";
            } else if (diffDays == 1) {
                if (datePattern.indexOf(":mm") >= 0)
                    return "Tomorrow, " + new SimpleDateFormat("h:mm aa", Locale.US).format(date);
                else
                    return "Tomorrow";
            } else if (diffDays >= 2) {

                // Used as formatted: the pattern starts with the day number, so there is no
                // leading letter to capitalise.
                String pattern = "d MMMM (EEE)";
                if (datePattern.indexOf(":mm") >= 0)
                    pattern += " h:mm aa";

                SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
                return dateFormat.format(date);
            } else if (diffDays == -1) {
                if (datePattern.indexOf(":mm") >= 0)
                    return "Yesterday, " + new SimpleDateFormat("h:mm aa", Locale.US).format(date);
                else
                    return "Yesterday";
            } else {

                // Past days two to seven keep the comma after the month, with the time following
                // it when the pattern contains ":mm".
                String pattern = "d MMMM,";
                if (datePattern.indexOf(":mm") >= 0)
                    pattern += " h:mm aa";

                SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
                return dateFormat.format(date).replace(" at", ",");
            }
        } else {
            // Same beyond-a-week formatting as smartDate.
            String pattern;
            SimpleDateFormat dateFormat;
            if (year == tempDate.get(Calendar.YEAR)) {
                pattern = "d MMMM,";
                if (datePattern.indexOf(":mm") >= 0)
                    pattern += " h:mm aa";

                dateFormat = new SimpleDateFormat(pattern, Locale.US);

            } else {
                pattern = "dd MMMM, yyyy";
                if (datePattern.indexOf(":mm") >= 0)
                    pattern += " h:mm aa";

                dateFormat = new SimpleDateFormat(pattern, Locale.US);

            }

            return dateFormat.format(date);
        }
    }
}
