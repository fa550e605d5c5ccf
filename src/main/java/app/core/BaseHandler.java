/*
 * Abstract base offering an init hook that does nothing unless overridden.
 */
package app.core;

public abstract class BaseHandler {

    public void init() {
    }
}
