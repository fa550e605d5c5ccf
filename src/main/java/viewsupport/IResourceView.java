package viewsupport;

import android.view.View;
import android.widget.TextView;

/**
 * A view that looks up its children and sets their texts from Base64-encoded keys or string resources.
 */
public interface IResourceView extends IBase64Text {

    <T extends View> T findView(int id);

    TextView setTextView(int id, CharSequence text);

    TextView setTextViewByKey(int id, String key);

    TextView setTextViewByRes(int id, int resId);

    TextView setTextViewFormatted(int id, String key, Object... args);
}
