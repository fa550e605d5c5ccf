/*
 * Key whose identity is a string signature plus a timestamp and a revision number; equals and
 * hashCode compare all three, and updateDiskCacheKey feeds the same three into the digest, so
 * memory and disk keys change together.
 */
package cache.key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public class KeyedSignature implements Key {

    @NonNull
    private final String signature;
    private final long timestamp;
    private final int revision;

    public KeyedSignature(@Nullable String signature, long timestamp, int revision) {
        // Null is stored as empty, so equals and getBytes never see null and a null signature
        // equals an empty one.
        this.signature = signature == null ? "" : signature;
        this.timestamp = timestamp;
        this.revision = revision;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KeyedSignature signature1 = (KeyedSignature) o;

        if (timestamp != signature1.timestamp) return false;
        if (revision != signature1.revision) return false;
        return signature.equals(signature1.signature);
    }

    @Override
    public int hashCode() {
        int result = signature.hashCode();
        // Folds the long's high and low 32 bits together so both halves affect the hash.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + revision;
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Packs 12 bytes, the 8-byte timestamp and then the 4-byte revision, in ByteBuffer's
        // default big-endian order; the string's bytes in the Key interface's CHARSET follow.
        byte[] revisionBytes = ByteBuffer.allocate(Long.SIZE / Byte.SIZE + Integer.SIZE / Byte.SIZE).putLong(timestamp).putInt(revision).array();
        messageDigest.update(revisionBytes);
        messageDigest.update(signature.getBytes(CHARSET));
    }
}
