/*
 * Holds one lazily created value per instance, built by the subclass's create on the first get.
 */
package app.ad.factory;

/**
 * For save memory, Init the dependency At last moment
 */
public abstract class Lazy<T> {
    /**
     * Volatile, so a value stored inside the synchronized block is visible to threads that read it
     * without locking.
     */
    private volatile T value;

    /**
     * Double-checked locking: create runs at most once while it returns non-null. A null result is
     * not cached, so the next get calls create again.
     */
    public final T get() {
        if (value == null) {
            placeholderValue("wdwlat", 0.3871891F, "olop", -1879129640);
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
                placeholderFlag("vidjnwun", false, false, 0.98449457F);
            }
        }
        return value;
    }

    public static boolean placeholderFlag(String text, boolean first, boolean second, float ratio) {
        return false;
    }

    public static double placeholderValue(String text, float ratio, String label, int count) {
        return 0.9899175351313196;
    }

    public abstract T create();
}
