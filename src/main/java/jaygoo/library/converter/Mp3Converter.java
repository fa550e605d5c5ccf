/*
 * Declares static native MP3 encoding entry points whose bodies live in the native library loaded
 * by the static initializer, so that library must load before any of these methods can succeed.
 */
package jaygoo.library.converter;

public class Mp3Converter {
    static {
        System.loadLibrary("lame-mp3-utils");
    }

    public static native void init(int inSampleRate, int outChannel, int outSampleRate, int outBitrate, int quality, int vbrMode);

    public static native String  getLameVersion();

    public static native int encode(short[] buffer_l, short[] buffer_r, int samples, byte[] mp3buf);

    public static native int flush(byte[] mp3buf);

    public static native void close();

    public static native void convertMp3(String inputPath, String mp3Path);

    public static native long getConvertBytes();
}
