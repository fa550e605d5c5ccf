package com.adsdk.app.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The error page over a web view: an image and a text that the web view sets for the failure, and a button to
 * load the page again. Hidden until a page fails.
 */
public class NetErrorView extends LinearLayout {

    public ImageView imageView;
    public TextView textView;
    public Button retryView;

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
        imageView = new ImageView(context);
        textView = new TextView(context);
        retryView = new Button(context);
        retryView.setText(context.getString(com.adsdk.app.R.string.web_retry));
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(retryView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
