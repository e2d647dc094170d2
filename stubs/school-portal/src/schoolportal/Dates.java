/*
 * Stand-in for the school portal (the schools' web servers and the school-verification host) that
 * the app talks to. Not part of the app: it plays the portal for the tests and the local start.
 */
package schoolportal;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The date texts the app parses. Data-file dates are written relative to the day the data is
 * loaded, as ${D+3}, ${D-2 14:05} or ${D-2 14:05|pattern} (pattern default yyyy-MM-dd), so homework
 * stays due, events stay upcoming and news stays recent whatever day the tests run.
 */
@org.robolectric.annotation.internal.DoNotInstrument
final class Dates {

    /** Days, due dates, event days: "2024-03-05". */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    /** News, notifications, submissions, messages: "2024-03-05 10:30:00.0". */
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S", Locale.US);
    /** Subscription posts: "2024-03-05 10:30:00". */
    static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    /** Discussion entries, shown as sent: "March 05, 2024 at 10:30 AM". */
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("MMMM dd, yyyy 'at' h:mm a", Locale.US);
    static final DateTimeFormatter LONG_DAY = DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.US);
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US);
    static final DateTimeFormatter YEAR = DateTimeFormatter.ofPattern("yyyy", Locale.US);

    private static final Pattern TOKEN = Pattern.compile("\\$\\{D([+-]\\d+)(?: (\\d{1,2}:\\d{2}))?(?:\\|([^}]*))?}");

    private Dates() {
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(STAMP);
    }

    /**
     * Replaces the relative date tokens of a data-file text.
     */
    static String expand(String text, LocalDate base) {
        if (text.indexOf("${D") < 0) {
            return text;
        }
        Matcher m = TOKEN.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            LocalDate day = base.plusDays(Long.parseLong(m.group(1)));
            LocalTime time = m.group(2) == null ? LocalTime.MIDNIGHT : LocalTime.parse(m.group(2).length() == 4 ? "0" + m.group(2) : m.group(2));
            String pattern = m.group(3) == null ? "yyyy-MM-dd" : m.group(3);
            m.appendReplacement(out, Matcher.quoteReplacement(
                    LocalDateTime.of(day, time).format(DateTimeFormatter.ofPattern(pattern, Locale.US))));
        }
        m.appendTail(out);
        return out.toString();
    }

    /**
     * The day at the start of a date text ("2024-03-05", "2024-03-05 10:30:00.0"), or null.
     */
    static LocalDate day(String text) {
        if (text == null || text.length() < 10) {
            return null;
        }
        try {
            return LocalDate.parse(text.substring(0, 10), DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /**
     * A stamp text ("2024-03-05 10:30:00.0") as a date-time; a plain day counts as midnight.
     */
    static LocalDateTime stamp(String text) {
        if (text == null) {
            return null;
        }
        try {
            if (text.length() > 10) {
                String t = text.trim();
                if (t.length() == 19) {
                    return LocalDateTime.parse(t, SECONDS);
                }
                return LocalDateTime.parse(t, STAMP);
            }
        } catch (DateTimeParseException e) {
            // fall back to the day
        }
        LocalDate d = day(text);
        return d == null ? null : d.atStartOfDay();
    }

    /**
     * A due date as the teacher's form may send it: "MM/dd/yyyy", "yyyy-MM-dd", "MM-dd-yyyy",
     * "dd MMMM yyyy" or "MMMM dd, yyyy".
     */
    static LocalDate anyDay(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String t = text.trim();
        String[] patterns = {"MM/dd/yyyy", "M/d/yyyy", "yyyy-MM-dd", "MM-dd-yyyy", "dd MMMM yyyy", "MMMM dd, yyyy", "MMM dd, yyyy", "yyyy/MM/dd"};
        for (String p : patterns) {
            try {
                return LocalDate.parse(t, DateTimeFormatter.ofPattern(p, Locale.US));
            } catch (DateTimeParseException e) {
                // next
            }
        }
        return day(t);
    }

    static String shown(String stampText) {
        LocalDateTime t = stamp(stampText);
        return t == null ? stampText : t.format(SHOWN);
    }

    /**
     * The start of the period (daily, weekly, monthly, yearly) a day belongs to; weeks run Monday
     * to Sunday.
     */
    static LocalDate periodStart(String type, LocalDate d) {
        switch (type.toLowerCase(Locale.US)) {
            case "daily":
                return d;
            case "weekly":
                return d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            case "monthly":
                return d.withDayOfMonth(1);
            case "yearly":
                return d.withDayOfYear(1);
            default:
                return LocalDate.MIN;
        }
    }

    /**
     * The header text the spotlight list parses back: "March 04, 2024" (daily), "March 04, 2024 -
     * March 10, 2024" (weekly), "March 2024" (monthly), "2024" (yearly), "" (indefinite).
     */
    static String periodTitle(String type, LocalDate start) {
        switch (type.toLowerCase(Locale.US)) {
            case "daily":
                return start.format(LONG_DAY);
            case "weekly":
                return start.format(LONG_DAY) + " - " + start.plusDays(6).format(LONG_DAY);
            case "monthly":
                return start.format(MONTH);
            case "yearly":
                return start.format(YEAR);
            default:
                return "";
        }
    }
}
