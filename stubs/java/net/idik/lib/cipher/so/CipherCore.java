package net.idik.lib.cipher.so;

/**
 * Stand-in for the cipher library's native lookup, which is not rebuilt. It decodes nothing: each
 * key answers with itself, so every accessor of CipherClient yields a distinct, stable value.
 */
public final class CipherCore {
    public static String get(String key) {
        return key;
    }
}
