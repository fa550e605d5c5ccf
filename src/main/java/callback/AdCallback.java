package callback;

import model.DramaListResponse;

/**
 * Hears a CDP drama list: the list, or why it could not be had.
 */
public interface AdCallback {
    void onError(int code, String message);

    void onSuccess(DramaListResponse response);
}
