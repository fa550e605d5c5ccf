/*
 * Contract for a string cipher: decrypt key-encrypted bytes to text, encrypt text to bytes with a
 * key, and decide via shouldFog whether a given string is handled.
 */
package string.crypto;

public interface FogCipher {
    String decrypt(byte[] data, byte[] key);

    byte[] encrypt(String data, byte[] key);

    boolean shouldFog(String data);

}
