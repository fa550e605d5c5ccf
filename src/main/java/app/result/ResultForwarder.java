/*
 * Adapts a ResultTarget to ResultCallback. onResult passes the success flag straight to the
 * delegate, and onError keeps the interface's default handling. A null delegate is accepted and
 * fails only when onResult runs.
 */
package app.result;

import setup.ResultCallback;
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
        ResultCallback.super.onError(errorMessage);
    }
}
