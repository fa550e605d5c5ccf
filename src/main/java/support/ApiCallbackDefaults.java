package support;

import app.base.VideoAdActivity;
import setup.ResultCallback;

/** The main host's login callback for its tab pager: once logged in, the pager loads its modules. */
public class ApiCallbackDefaults implements ResultCallback {

    private final VideoAdActivity host;

    public ApiCallbackDefaults(VideoAdActivity host) {
        this.host = host;
    }

    @Override
    public void onResult(boolean success) {
        if (success && host.pagerView != null) {
            host.bindPagerListener();
        }
    }
}
