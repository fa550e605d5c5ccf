package string.crypto;

/**
 * Converts a string into bytes.
 */
public interface ByteSource {
    /**
     * Pair this with a decoder that uses the same charset.
     */
    byte[] toBytes(String text);

}
