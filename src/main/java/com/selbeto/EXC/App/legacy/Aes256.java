package com.selbeto.EXC.App.legacy;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256 in CBC mode for request rows of servers that ask for encrypted versions. The output is
 * Base64 of a random 16-byte IV followed by the cipher text.
 */
public class Aes256 {
    // Placeholder shared with the server; the real secret is not part of this code.
    public static final String KEY_PHRASE = "AES256_KEY_PLACEHOLDER";

    /**
     * A null plainText throws a NullPointerException, and every other failure propagates through
     * the throws clause.
     */
    public static String encrypt(String plainText) throws Exception {
        // SHA-256 of the phrase always yields 32 bytes, which is the key length that selects
        // AES-256.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(KEY_PHRASE.getBytes(StandardCharsets.UTF_8));
        byte[] iv = new byte[16];
        // A fresh random IV on every call makes equal inputs encrypt differently. The receiver
        // reads the first 16 bytes as the IV.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        // For example, a 5-byte plaintext pads to 16 bytes of cipher text, giving 32 bytes in all
        // and 44 Base64 characters.
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        // NO_WRAP keeps the result on one line.
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
