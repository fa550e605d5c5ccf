package tasks;

/** A background task for {@link TaskRunner} whose failure stays inside the task. */
public abstract class StringDecoder implements Runnable {

    public abstract void runSafely();

    @Override
    public final void run() {
        try {
            runSafely();
        } catch (Throwable ignored) {
        }
    }
}
