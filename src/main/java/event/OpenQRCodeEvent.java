package event;

/**
 * The page's QR code is to be shown.
 */
public class OpenQRCodeEvent {
}
