package ad.loader.impl.core;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's image-library module, which the generated {@code GeneratedAppGlideModuleImpl} hands its calls to: the
 * library's own options and components.
 */
public final class LoaderDelegate extends AppGlideModule {
}
