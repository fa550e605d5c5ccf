package app.cache;

/**
 * Generic callback for async operations.
 *
 * @param <T> The result type
 */
public interface Callback<T> {
    void onSuccess(T result);
    /**
     * Takes no argument, so the caller learns only that the operation failed, not why.
     */
    void onFailure();
}
