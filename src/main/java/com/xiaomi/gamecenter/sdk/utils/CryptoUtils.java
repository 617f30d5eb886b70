/*
 * encrypt returns the raw 32-byte MAC rather than text; a string form needs a separate encoding
 * step such as Base64Encoder.
 */
package com.xiaomi.gamecenter.sdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The keyed transform behind the report signs: HMAC-SHA256 of the UTF-8 text.
 */
public class CryptoUtils {

    public static byte[] encrypt(String text, byte[] key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            // Algorithm and key errors become unchecked, so encrypt returns bytes or throws, never
            // null.
            throw new IllegalStateException(e);
        }
    }
}
