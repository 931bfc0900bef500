package picker;

/**
 * Told by a CharacterPickerView of the positions its wheels show after one of them turned.
 */
public interface OptionChangeListener {
    void onOptionChanged(int option1, int option2, int option3);
}
