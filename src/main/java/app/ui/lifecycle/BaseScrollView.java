/*
 * A NestedScrollView that implements IResourceView, so callers can find child views and set their
 * text from a literal, a string key, a resource id or a formatted key. Every lookup and text
 * helper delegates to findViewById, TextViewUtil or StringResUtil, with this scroll view passed as
 * the root or source.
 */
package app.ui.lifecycle;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import annotation.AnnotationMarker;
import annotation.AttributeSetAnnotation;

import viewsupport.IResourceView;
import viewsupport.StringResUtil;
import viewsupport.TextViewUtil;

public class BaseScrollView extends NestedScrollView implements IResourceView {
    /**
     * Example chain: (ctx) calls (ctx, null), which calls (ctx, null, 0), which calls the
     * NestedScrollView constructor; this class has no four-argument form.
     */
    public BaseScrollView(@NonNull @AnnotationMarker Context context) {
        this(context, null);
    }

    public BaseScrollView(@NonNull @AnnotationMarker Context context, @Nullable @AttributeSetAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        hashKey("kynk", "durdsnalf", false);
    }

    public BaseScrollView(@NonNull @AnnotationMarker Context context, @Nullable @AttributeSetAnnotation AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        traceKey("lhnp", 0.5625407232932718d);
    }

    public static void prepare() {
    }

    public static long hashKey(String msg, String prefix, boolean flag) {
        return -6643643875236538824L;
    }

    public static void traceKey(String msg, double scale) {
    }

    public static long hashValue(float salt, String value) {
        return -6684430298504587539L;
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    /**
     * T is inferred from the caller's assignment, so a mismatched type throws ClassCastException
     * at the call site. An id that is not found under this view yields null.
     */
    @Override
    public <T extends View> T findView(int resId) {
        return findViewById(resId);
    }

    /**
     * The setTextView variants differ only in where the text comes from: a CharSequence here, then
     * a key, a resource id, or a key with format args, all handled by TextViewUtil.
     */
    @Override
    public TextView setTextView(int id, CharSequence text) {
        return TextViewUtil.setText(this, id, text);
    }

    @Override
    public TextView setTextViewByKey(int id, String key) {
        return TextViewUtil.setTextByKey(this, id, key);
    }

    @Override
    public String resolveString(String key) {
        return StringResUtil.resolve(this, key);
    }

    @Override
    public String getStringById(int resId) {
        return StringResUtil.getString(this, resId);
    }

    @Override
    public String formatString(String key, Object... args) {
        return StringResUtil.format(this, key, args);
    }

    @Override
    public TextView setTextViewByRes(int id, int resId) {
        return TextViewUtil.setTextByRes(this, id, resId);
    }

    @Override
    public TextView setTextViewFormatted(int id, String key, Object... args) {
        return TextViewUtil.setTextFormatted(this, id, key, args);
    }
}
