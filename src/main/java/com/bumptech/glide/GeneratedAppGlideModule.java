package com.bumptech.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

import glide.base.AppModuleBase;

import codec.StringCodec;

public abstract class GeneratedAppGlideModule extends AppModuleBase {
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        return new HashSet<>();
    }

    @Nullable
    public StringCodec.StringDecoder getRequestManagerFactory() {
        return null;
    }
}
