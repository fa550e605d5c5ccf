/*
 * Declares a static dispatch method whose body ignores all four arguments and does nothing.
 */
package app.ad.factory;

public final class EventStub {

    public static void dispatch(boolean exposed, float pv, long sid, double pos) {
    }
}
