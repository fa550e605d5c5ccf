package helper;

import android.view.View;
import android.widget.TextView;

import viewsupport.ResourceHost;

/**
 * A screen that looks up its views and sets their texts from Base64-encoded names or string resources.
 */
public interface IResourceView extends ResourceHost {

    <T extends View> T findView(int viewId);

    String getStringByName(String resName);

    String getFormattedString(String template, Object... params);

    String getStringById(int resId);

    TextView setTextView(int viewId, CharSequence text);

    TextView setTextViewFormatted(int viewId, String template, Object... params);

    TextView setTextViewByIds(int viewId, int textResId);

    TextView setTextViewWithString(int viewId, String text);
}
