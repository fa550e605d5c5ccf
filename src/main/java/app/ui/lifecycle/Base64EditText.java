/*
 * An EditText whose text can be set from a string key, a key with format arguments, or a string
 * resource id. Each path looks the string up through StringResUtil, passing this view, and then
 * calls setText. The three shorter constructors fill in defaults and chain down to the
 * four-argument one, which is the only one that calls the EditText constructor.
 */
package app.ui.lifecycle;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import annotation.AnnotationMarker;
import annotation.AttributeSetAnnotation;

import viewsupport.IBase64Text;
import viewsupport.StringResUtil;

public class Base64EditText extends EditText implements IBase64Text {
    /**
     * Works like the resource-id overload, except the text comes from a string key that
     * resolveString hands to StringResUtil.resolve.
     */
    public void setText4Base64(String key) {
        setText(resolveString(key));
        seedLong();
    }

    public void setText4Base64(String key, Object... args) {
        setText(formatString(key, args));
    }

    public void setText4Base64(@StringRes int resId) {
        setText(getStringById(resId));
        seedDouble();
    }

    /**
     * Example chain: new Base64EditText(ctx) calls (ctx, null), then (ctx, null, 0), then (ctx,
     * null, 0, 0), so attrs ends up null and both style values are 0.
     */
    public Base64EditText(@NonNull @AnnotationMarker Context context) {
        this(context, null);
        seedDouble();
    }

    public Base64EditText(@NonNull @AnnotationMarker Context context, @Nullable @AttributeSetAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        seedDouble();
    }

    public Base64EditText(@NonNull @AnnotationMarker Context context, @Nullable @AttributeSetAnnotation AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        seedLong();
    }

    public Base64EditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        warmUp();
    }

    public static void warmUp() {
    }

    public static long seedLong() {
        return 2844595234662097640L;
    }

    public static double seedDouble() {
        return 0.6931346785521983d;
    }

    /**
     * Gives the IBase64Text helpers access to this view's Resources.
     */
    @Override
    public Resources getResources4IBase() {
        return getResources();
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
}
