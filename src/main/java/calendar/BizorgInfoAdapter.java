package calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helper of the meeting form's calendar (under the name the form imports it by).
 */
public final class BizorgInfoAdapter {

    private BizorgInfoAdapter() {
    }

    /** The year, month (1 to 12), day, hour (0 to 23) and minute of date, in the default time zone. */
    public static int[] getDateParts(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)};
    }
}
