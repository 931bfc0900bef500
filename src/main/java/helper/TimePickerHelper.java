package helper;

import com.lanlalia.widget.pickerview.CharacterPickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fills a picker with hours and minutes, so that its first two positions are the hour and minute.
 */
public class TimePickerHelper {

    public static void setupHourMinute(CharacterPickerView picker) {
        picker.setPicker(numbers(24), numbers(60));
    }

    /** "00" up to count - 1, two digits each. */
    private static List<String> numbers(int count) {
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            numbers.add(String.format(Locale.US, "%02d", i));
        }
        return numbers;
    }
}
