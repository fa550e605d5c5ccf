package listeners;

import app.core.Listener;

/** The listener that does nothing ({@code Listener.EMPTY}). */
public class NoOpListener implements Listener {
}
