/*
 * Carries no data; an instance conveys meaning only through its class.
 */
package app.event;

public class OverlayBackEvent {
}
