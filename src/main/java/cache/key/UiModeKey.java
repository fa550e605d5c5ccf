package cache.key;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import cachekey.CacheKey;
import util.HashUtil;

/**
 * Cache key combining the app version key with the night-mode bits of the current configuration,
 * so day and night results are stored apart.
 */
public final class UiModeKey implements CacheKey {
    private final int uiMode;
    private final CacheKey wrappedKey;

    private UiModeKey(int uiMode, CacheKey wrappedKey) {
        this.uiMode = uiMode;
        this.wrappedKey = wrappedKey;
    }

    @NonNull
    public static CacheKey of(@NonNull Context context) {
        // Only the night bits are kept; other uiMode fields don't split the cache.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        CacheKey wrappedKey = AppVersion.forContext(context);
        return new UiModeKey(uiMode, wrappedKey);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UiModeKey
                && uiMode == ((UiModeKey) o).uiMode
                && wrappedKey.equals(((UiModeKey) o).wrappedKey);
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(wrappedKey, uiMode);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        wrappedKey.updateDiskCacheKey(messageDigest);
        // Four big-endian bytes of uiMode follow the wrapped key's bytes in the digest.
        byte[] uiModeData = ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(uiMode).array();
        messageDigest.update(uiModeData);
    }


}
