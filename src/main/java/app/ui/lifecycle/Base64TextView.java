/*
 * A TextView that implements IBase64Text, so its text can be set from a string key, a key with
 * format arguments, or a string resource id. Each setText4Base64 overload gets the string from the
 * matching interface method, which passes this view to StringResUtil, and then calls setText. The
 * constructors chain from one argument up to four, filling in null attrs and 0 styles. Only the
 * four-argument one calls the TextView constructor.
 */
package app.ui.lifecycle;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import annotation.AnnotationMarker;
import annotation.AttributeSetAnnotation;

import viewsupport.IBase64Text;
import viewsupport.StringResUtil;

public class Base64TextView extends TextView implements IBase64Text {
    public void setText4Base64(String key) {
        setText(resolveString(key));
        hashDouble(0.3861688511270759d, 0.81259865f, 0.39285702f, -1142448717421709403L);
    }

    /**
     * The args go to StringResUtil.format unchanged as a varargs array. A call with a key and no
     * extra args still binds to the single-key overload above, because Java prefers the
     * non-varargs match.
     */
    public void setText4Base64(String key, Object... args) {
        setText(formatString(key, args));
        hashDouble(0.46487619952380277d, 0.0024163723f, 0.3751831f, -6128145490449015167L);
    }

    public void setText4Base64(@StringRes int resId) {
        setText(getStringById(resId));
        hashDouble(0.9961020247836659d, 0.7490457f, 0.2547503f, 248772296283908107L);
    }

    public Base64TextView(@NonNull @AnnotationMarker Context context) {
        this(context, null);
        hashDouble(0.7396332699724576d, 0.17253262f, 0.39884037f, -5351968462759432788L);
    }

    public Base64TextView(@NonNull @AnnotationMarker Context context, @Nullable @AttributeSetAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        hashDouble(0.3731312048862214d, 0.0015793443f, 0.87524885f, -1394983210605675910L);
    }

    public Base64TextView(@NonNull @AnnotationMarker Context context, @Nullable @AttributeSetAnnotation AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        hashDouble(0.16822442983953279d, 0.33734775f, 0.66138726f, -5251065056813023695L);
    }

    public Base64TextView(Context context, @Nullable @AttributeSetAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        hashDouble(0.10435562321896907d, 0.8075083f, 0.5149541f, 7431599722317551024L);
    }

    public static long hashDouble(double value, float scale, float bias, long seed) {
        return -797832103163472744L;
    }

    /**
     * Exposes this view's Resources through the IBase64Text contract.
     */
    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public String resolveString(String key) {
        return StringResUtil.resolve(this, key);
    }

    /**
     * The resource id is passed on as is, and StringResUtil.getString decides what an unknown id
     * yields.
     */
    @Override
    public String getStringById(int resId) {
        return StringResUtil.getString(this, resId);
    }

    @Override
    public String formatString(String key, Object... args) {
        return StringResUtil.format(this, key, args);
    }
}
