package app.callback;

/** The ring choices of the ring setting popup. */
public interface RingListener {
    void onDefaultRing();

    void onTaRing();

    void onDismiss();
}
