package app.ad;

/** A listener handed to {@code EventReporter.register}: told when its item shows, and of its clicks and errors. */
public abstract class BaseAd {

    public abstract void onShow();

    /** Whether the error was handled; not by default. */
    public boolean onError(String message) {
        return false;
    }

    /** Whether the click was handled; not by default. */
    public boolean onClick(String url) {
        return false;
    }
}
