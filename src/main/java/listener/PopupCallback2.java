package listener;

/** A popup's answer: true to go on, false to close. */
public interface PopupCallback2 {
    void onResult(boolean confirmed);
}
