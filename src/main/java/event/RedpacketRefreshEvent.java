package event;

/**
 * Posted on the EventBus when a floating red packet has been claimed, so the floating red packet
 * counts one fewer.
 */
public class RedpacketRefreshEvent {
}
