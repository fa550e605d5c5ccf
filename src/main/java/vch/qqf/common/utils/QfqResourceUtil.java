/*
 * Looks up resource ids by name in the app's own package.
 */
package vch.qqf.common.utils;

import android.content.Context;

/**
 * 按名称查找资源
 */
public class QfqResourceUtil {

    /**
     * 按名称取 mipmap 资源 id，没有时为 0
     */
    public static int getMipmapId(Context context, String name) {
        // Searches only the context's package, not framework resources.
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
