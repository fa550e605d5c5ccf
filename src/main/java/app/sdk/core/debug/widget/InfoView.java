/*
 * Parses a JSON text and rebuilds its children as one TextView per entry: object keys, array
 * indexes, or a single bare value, with the raw text shown when parsing fails. Each row keeps its
 * RowItem and hands it to the click listener on a tap.
 */
package app.sdk.core.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.function.Consumer;

import app.sdk.core.debug.widget.model.RowItem;
import vch.qqf.common.utils.QfqStringUtil;

/** The debug page's list of a JSON config: one "key: value" row each; a tap hands the row to the listener. */
public class InfoView extends LinearLayout {

    /**
     * Size in sp, read as each row is built, so setTextSize affects only rows from later setJson
     * calls.
     */
    private float textSize = 14;
    private Consumer<RowItem> valueClickListener;

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setOnValueClickListener(Consumer<RowItem> listener) {
        this.valueClickListener = listener;
    }

    /** Shows a config object as it came (a JSON text, or an object turned to JSON). */
    public void subscribe(Object setting) {
        setJson(setting instanceof String ? (String) setting : QfqStringUtil.toJson(setting));
    }

    public void setJson(String json) {
        // Old rows go first, so a null json leaves the list empty rather than stale.
        removeAllViews();
        if (json == null) {
            return;
        }
        try {
            // nextValue takes any JSON value: ["a","b"] gives the rows "0: a" and "1: b", and a
            // top-level number lands in the last branch.
            Object value = new org.json.JSONTokener(json).nextValue();
            if (value instanceof JSONObject) {
                JSONObject object = (JSONObject) value;
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    addRow(new RowItem(key, String.valueOf(object.opt(key))));
                }
            } else if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    addRow(new RowItem(String.valueOf(i), String.valueOf(array.opt(i))));
                }
            } else {
                addRow(new RowItem("", String.valueOf(value)));
            }
        } catch (JSONException e) {
            // Text that isn't valid JSON is shown whole as one unkeyed row.
            addRow(new RowItem("", json));
        }
    }

    private void addRow(RowItem item) {
        TextView row = new TextView(getContext());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // An empty key shows the value alone, without the ": " separator.
        row.setText(item.getLeftText().isEmpty() ? item.getRightText() : item.getLeftText() + ": " + item.getRightText());
        row.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after the rows exist still gets the
            // taps.
            if (valueClickListener != null) {
                valueClickListener.accept(item);
            }
        });
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
