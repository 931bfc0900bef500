package uievents;

/**
 * The settings entry is to show its tip.
 */
public class SettingTipEvent {
}
