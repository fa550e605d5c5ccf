/*
 * Combines the app-version Key from AppVersion.forContext with the night-mode bits of the current
 * configuration, so cached entries differ between day and night themes and between app versions.
 * equals, hashCode and the disk digest all use both parts.
 */
package cache.key;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

public final class UiModeKey implements Key {
    private final int uiMode;
    private final Key wrappedKey;

    private UiModeKey(int uiMode, Key wrappedKey) {
        this.uiMode = uiMode;
        this.wrappedKey = wrappedKey;
    }

    @NonNull
    public static Key of(@NonNull Context context) {
        // The mask keeps only the night bits, so a change of UI mode type such as car or
        // television leaves the key unchanged.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        Key wrappedKey = AppVersion.forContext(context);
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
        return Util.hashCode(wrappedKey, uiMode);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Wrapped key bytes go in first, then the 4-byte uiMode.
        wrappedKey.updateDiskCacheKey(messageDigest);
        byte[] uiModeData = ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(uiMode).array();
        messageDigest.update(uiModeData);
    }


}
