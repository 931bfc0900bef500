package event;

/**
 * The voucher list is to be reloaded.
 */
public class VoucherRefreshEvent {
}
