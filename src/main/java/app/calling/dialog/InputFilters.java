package app.calling.dialog;

import android.content.Context;
import android.text.InputFilter;

/**
 * Input filters of the calling dialogs.
 */
public class InputFilters {

    /** Keeps an input to at most max characters. */
    public static class MaxLengthFilter extends InputFilter.LengthFilter {

        public MaxLengthFilter(int max, Context context) {
            super(max);
        }
    }
}
