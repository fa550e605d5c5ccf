package com.qfq.core.view.widget.loading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * The status mark of the loading overlay: loading until it is told the result, then success or failure,
 * each shown as its own colour.
 */
public class LoadStatusView extends View {

    public enum Status {LoadSuccess, LoadFail}

    private Status status;

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.GRAY);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void showSuccess() {
        setBackgroundColor(Color.rgb(0x2e, 0xa0, 0x4a));
    }

    public void showFail() {
        setBackgroundColor(Color.rgb(0xd0, 0x32, 0x32));
    }
}
