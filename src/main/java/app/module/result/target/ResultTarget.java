package app.module.result.target;

/** Takes a login result that a {@code app.result.ResultForwarder} hands on. */
public interface ResultTarget {

    void handleResult(boolean success);
}
