/*
 * Encrypts and decrypts UTF-8 text with AES-GCM under a key derived from a password. Encryption
 * draws a fresh IV, puts it in front of the cipher text and Base64-encodes the whole; decryption
 * splits the decoded bytes at the same 12-byte boundary. Both sides build their Cipher in one
 * helper, so the two always agree on key, mode and tag size.
 */
package com.brinebex.helper;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the installation API's key exchange. The key is the SHA-256 digest of the password; the
 * text travels as Base64 of the random 12-byte IV followed by the AES-GCM cipher text, so a wrong
 * password fails to decrypt instead of giving other text.
 */
public class AESUtil {
    /**
     * 12 bytes is the IV size GCM handles without extra hashing; the decrypt split depends on this
     * same constant.
     */
    private static final int IV_LENGTH = 12;
    /**
     * The 16-byte tag goes after the cipher text, so "abc" (3 bytes) gives 12 + 3 + 16 = 31 bytes,
     * which Base64 turns into 44 characters.
     */
    private static final int TAG_BITS = 128;

    public static String AES_encrypt(String text, String password) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // A new random IV on each call makes the same text encrypt to different output every time;
        // GCM must never reuse an IV under one key.
        new SecureRandom().nextBytes(iv);
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, password, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array());
    }

    public static String AES_decrypt(String text, String password) throws Exception {
        byte[] data = Base64.getDecoder().decode(text);
        // The first IV_LENGTH bytes of the decoded input are the IV written by AES_encrypt.
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, password, java.util.Arrays.copyOf(data, IV_LENGTH));
        // Everything after the IV, tag included, is decrypted; doFinal throws if the password or
        // any byte differs, so nothing is returned on a mismatch.
        return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String password, byte[] iv) throws Exception {
        // SHA-256 always yields 32 bytes, so any password, whatever its length, gives an AES-256
        // key.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, iv));
        return cipher;
    }
}
