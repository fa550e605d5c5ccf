package event;

/**
 * An analytics event waiting in device.params.EventQueue to be sent.
 */
public class PendingEvent {
}
