package viewsupport;

import android.view.View;
import android.view.ViewGroup;

/** Hands a layout's attached/detached changes on to its children. */
public class ViewStateUtils {

    /**
     * Hands an attached/detached change of a layout on to its children that listen for it.
     */
    public static void dispatchAttachedChanged(ViewGroup parent, boolean isAttached) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof IAttachableTextView) {
                ((IAttachableTextView) child).onAttachedChanged(isAttached);
            }
        }
    }
}
