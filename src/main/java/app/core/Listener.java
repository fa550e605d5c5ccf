/*
 * Listener contract with no methods, plus a shared EMPTY instance backed by NoOpListener.
 */
package app.core;

import listeners.NoOpListener;

public interface Listener {
    Listener EMPTY = new NoOpListener();
}
