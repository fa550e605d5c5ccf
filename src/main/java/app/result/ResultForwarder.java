package app.result;

import app.callback.ResultCallback;
import app.callback.ResultUtils;
import app.module.result.target.ResultTarget;

public final class ResultForwarder implements ResultCallback {
    public final ResultTarget delegate;

    public ResultForwarder(ResultTarget delegate2) {
        this.delegate = delegate2;
    }

    @Override
    public final void onResult(boolean success) {
        this.delegate.handleResult(success);
    }

    @Override
    public void onError(String errorMessage) {
        ResultUtils.notifyError(this, errorMessage);
    }
}
