package event;

/** An event posted on the event bus: a key and its value. */
public class MessageEvent {
    public final String key;
    public final Object value;

    public MessageEvent(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
