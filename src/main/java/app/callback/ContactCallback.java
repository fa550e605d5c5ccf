package app.callback;

/** The result of a contact lookup. */
public interface ContactCallback<T> {
    void fail();

    void onResult(T result);
}
