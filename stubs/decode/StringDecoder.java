package decode;

import com.bumptech.glide.module.LibraryGlideModule;

/**
 * Stand-in for the image-library module of a library that the full program links and this build does not have
 * (the generated module registers it before the app's own): it registers no components of its own.
 */
public final class StringDecoder extends LibraryGlideModule {
}
