package picker;

/**
 * Told of the positions the picker's wheels show after one of them turned.
 */
public interface OptionSelectListener {
    void onOptionSelected(int option1, int option2, int option3);
}
