package callback;

/** A popup's confirm button. */
public interface PopupCallback {
    void onConfirm();
}
