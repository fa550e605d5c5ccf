package viewsupport;

/**
 * A view told when it becomes attached (shown) or detached (hidden).
 */
public interface IAttachableTextView {

    void onAttachedChanged(boolean isAttached);
}
