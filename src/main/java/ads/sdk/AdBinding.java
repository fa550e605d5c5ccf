package ads.sdk;

/**
 * 预加载结果的回调
 * Callback for the result of a preload.
 */
public final class AdBinding {

    private AdBinding() {
    }

    public interface AdBindParams {
        void onSuccess();

        void onError(int code, String msg);
    }
}
