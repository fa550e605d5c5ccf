package callback;

/** Told when the call-show detail list may page again (true) or is held during the set flow (false). */
public interface CallbackListener {
    void onStateChanged(boolean enabled);
}
