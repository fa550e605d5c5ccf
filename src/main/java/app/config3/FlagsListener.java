package app.config3;

/**
 * Callback for flag changes; the varargs array may be empty.
 */
public interface FlagsListener {
   /**
    * Called with the changed flags.
    *
    * @param newFlag  the new flag states
    */
   void onFlagsChanged(boolean... newFlag);
}
