package app.ad.callback;

/**
 * The answer of a user-account request (UserRepository): the parsed data, or the server's message.
 */
public interface ResultCallback<T> {
    void onSuccess(T data);

    void onError(String message);
}
