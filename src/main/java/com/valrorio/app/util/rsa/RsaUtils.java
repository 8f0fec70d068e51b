/*
 * Encrypts short strings with an RSA public key kept in one static field. setPublicKey must
 * succeed before encrypt can return anything but the empty string, and a later call replaces the
 * key for all callers.
 */
package com.valrorio.app.util.rsa;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密，公钥由 ConfigDataUtl 从服务器获取
 */
public class RsaUtils {

    private static PublicKey sPublicKey;

    /**
     * @param base64Key X.509 格式公钥的 Base64
     */
    public static void setPublicKey(String base64Key) {
        try {
            sPublicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(base64Key, Base64.DEFAULT)));
        } catch (Exception e) {
            // A bad key also clears any earlier key, so encrypt returns "" until a valid one is
            // set.
            sPublicKey = null;
        }
    }

    /**
     * @return 密文的 Base64；没有公钥或加密失败时为 ""
     */
    public static String encrypt(String text) {
        // Empty or null text is not encrypted and yields "" like a failure does.
        if (sPublicKey == null || TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            // PKCS#1 v1.5 padding limits the plaintext to the key size in bytes minus 11, e.g. 245
            // bytes for a 2048-bit key; longer input fails and yields "".
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, sPublicKey);
            // NO_WRAP keeps the Base64 on one line so it can be sent as a single form value.
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
