package app.event;

/**
 * A share poster is to be made from the page.
 */
public class GeneratePosterEvent {
}
