/*
 * Supplies defaults for an app-level Glide module: no module classes are excluded and no custom
 * request-manager factory is supplied.
 */
package com.bumptech.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.manager.RequestManagerRetriever;

public abstract class GeneratedAppGlideModule extends AppGlideModule {
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        // A new mutable set is built on each call, so a caller can add to it without changing
        // later results.
        return new HashSet<>();
    }

    @Nullable
    public RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return null;
    }
}
