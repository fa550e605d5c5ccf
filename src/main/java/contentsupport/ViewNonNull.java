package contentsupport;

/**
 * One of the content part's classes that QfqCsjContentInitializer registers in the ClassRegistry at start; nothing
 * in the app calls a member of it.
 */
public final class ViewNonNull {
}
