package callback;

import model.DramaListResponse;

/**
 * The answer to a drama-list request made for an ad slot (DramaAdManager.loadList).
 */
public interface AdCallback {

    void onError(int code, String message);

    void onSuccess(DramaListResponse response);
}
