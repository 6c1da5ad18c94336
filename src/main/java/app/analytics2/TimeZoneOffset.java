package app.analytics2;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class TimeZoneOffset {
    public static final String DEFAULT_TIMESTAMP;

    static {
        // Fixed at class load. For example, UTC+1 under daylight saving appends -120.
        Calendar calendar = Calendar.getInstance();
        // Appends the negated local UTC offset (zone plus daylight saving) in minutes.
        DEFAULT_TIMESTAMP = "00/00/0000 00:00:00 0 "
                + TimeUnit.MILLISECONDS.toMinutes((long) (calendar.get(15) * -1) - calendar.get(16));
    }

}
