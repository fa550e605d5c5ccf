package privalix;

import java.util.Base64;

/** The Base64 encoder and decoder that CipherUtil uses. */
public final class CodecFactory {
    private CodecFactory() {
    }

    public static Base64.Encoder encoder() {
        return Base64.getEncoder();
    }

    public static Base64.Decoder decoder() {
        return Base64.getDecoder();
    }
}
