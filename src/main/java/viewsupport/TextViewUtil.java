package viewsupport;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/** Sets the texts of a ResourceHost's child TextViews, plain or from (Base64-encoded) keys and resources. */
public class TextViewUtil {

    private static TextView find(ResourceHost host, int id) {
        if (host instanceof View) {
            return ((View) host).findViewById(id);
        }
        if (host instanceof Activity) {
            return ((Activity) host).findViewById(id);
        }
        return null;
    }

    /**
     * Sets the text of the child TextView with this id; returns it, or null when there is none.
     */
    public static TextView setText(ResourceHost host, int id, CharSequence text) {
        TextView view = find(host, id);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public static TextView setTextByKey(ResourceHost host, int id, String key) {
        return setText(host, id, StringResUtil.resolve(host, key));
    }

    public static TextView setTextByRes(ResourceHost host, int id, int resId) {
        return setText(host, id, StringResUtil.getString(host, resId));
    }

    public static TextView setTextFormatted(ResourceHost host, int id, String key, Object... args) {
        return setText(host, id, StringResUtil.format(host, key, args));
    }
}
