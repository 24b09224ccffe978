package com.zendetor.core;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of the web-auth page parameters. The key is the bytes of the per-request secret (32 ASCII
 * characters, so AES-256; 16 or 24 bytes give AES-128/192), the IV is the first 16 key bytes,
 * and the mode is CBC with PKCS#5 padding. The app sends the cipher text as Base64 followed by the
 * secret in clear; a page answers with the Base64 of its JSON result, encrypted the same way with
 * the same secret, in the redirect's fragment.
 */
public final class WebAuthCipher {

    private WebAuthCipher() {
    }

    /**
     * Encrypts ({@code encrypt} true) or decrypts {@code data} with {@code key}. Returns null when
     * the data is empty, the key has no AES length, or the cipher fails (bad padding, wrong key).
     */
    public static byte[] crypt(byte[] data, byte[] key, boolean encrypt) {
        if (data == null || data.length == 0 || key == null) {
            return null;
        }
        if (key.length != 16 && key.length != 24 && key.length != 32) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                    new SecretKeySpec(key, "AES"),
                    new IvParameterSpec(Arrays.copyOf(key, 16)));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decrypts the Base64 text {@code text} (standard or URL-safe alphabet, padding optional) with
     * {@code key}. Throws IllegalArgumentException when the text is not Base64 or does not decrypt.
     */
    public static byte[] decryptBase64(String text, byte[] key) {
        String normalized = text.trim().replace('-', '+').replace('_', '/');
        byte[] cipherText = Base64.decode(normalized, Base64.DEFAULT);
        byte[] plain = crypt(cipherText, key, false);
        if (plain == null) {
            throw new IllegalArgumentException("the result could not be decrypted");
        }
        return plain;
    }
}
