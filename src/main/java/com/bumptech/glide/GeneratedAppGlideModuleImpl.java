/*
 * Provides a concrete Glide module that forwards option setup, the manifest-parsing choice and
 * component registration to a LoaderDelegate built in the constructor. During registration, a
 * fresh StringDecoder registers its components first and the delegate second. A new
 * RequestManagerFactory is returned on each call, and no module classes are excluded. The static
 * helpers return fixed values whatever their arguments.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

import ImageLoader.RequestManagerFactory;

import decode.StringDecoder;

import app.util2.StringDecryptor;

import ad.loader.impl.core.LoaderDelegate;

public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final LoaderDelegate delegate;

    /**
     * The delegate is built once here and shared by every overriding method below.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        this.delegate = new LoaderDelegate();
        // fixedFlag ignores its arguments and always returns true.
        fixedFlag(0.7182966f,
                0.14172792f, 0.17654216f, false);
        // The block runs only when the tag from StringDecryptor is loggable at DEBUG level.
        if (Log.isLoggable(StringDecryptor.decrypt(new byte[0], new byte[0]), Log.DEBUG)) {
            StringDecryptor.decrypt(new byte[0], new byte[0]);
            StringDecryptor.decrypt(new byte[0], new byte[0]);
            StringDecryptor.decrypt(new byte[0], new byte[0]);
            StringDecryptor.decrypt(new byte[0],
                    new byte[0]);
        }
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        this.delegate.applyOptions(context, builder);
        fixedFlag(0.36728007f,0.47756243f, 0.8416887f, false);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return this.delegate.isManifestParsingEnabled();
    }

    @Override
    public void registerComponents(@NonNull Context context,@NonNull Glide imageLoader, @NonNull Registry registry) {
        // StringDecoder registers before the delegate, so the delegate's registrations on the same
        // registry come after its own.
        new StringDecoder().registerComponents(context, imageLoader, registry);
        fixedLabel();
        this.delegate.registerComponents(context, imageLoader, registry);
    }

    @Override
    @NonNull
    public RequestManagerFactory getRequestManagerFactory() {
        // A new factory instance is created on every call.
        return new RequestManagerFactory();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        // The returned set is immutable, so callers cannot add exclusions to it.
        return Collections.emptySet();
    }


    /**
     * Returns the same constant for any input, including null.
     */
    public static int fixedIntValue(String str) {
        return -1915068932;
    }

    public static double fixedDoubleValue(long unused, String str, double d) {
        return 0.5162438457645605d;
    }

    public static boolean fixedFlag(float f, float f2, float f3, boolean z) {
        return true;
    }

    public static float fixedFloatValue(boolean z, boolean z2) {
        return 0.5273359f;
    }

    public static String fixedLabel() {
        return "ehdintomt";
    }
}
