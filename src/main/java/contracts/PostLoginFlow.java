package contracts;

import privalix.AdManagerHolder;

/**
 * What follows a login in the ad SDK, once a process: the ad config is loaded again for the logged-in user. A flow
 * started and not yet finished is resumed instead of started again.
 */
public final class PostLoginFlow {
    private static final PostLoginFlow INSTANCE = new PostLoginFlow();

    private boolean started;
    private boolean finished;

    private PostLoginFlow() {
    }

    public static PostLoginFlow getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isFinished() {
        return finished;
    }

    /** Runs a started flow again; false when none was started (or it is done, with force false). */
    public synchronized boolean resume(boolean force) {
        if (!started || (finished && !force)) {
            return false;
        }
        run();
        return true;
    }

    public synchronized void start() {
        started = true;
        run();
    }

    private void run() {
        AdManagerHolder.appHolder.getAdConfigHolder().load();
        finished = true;
    }
}
