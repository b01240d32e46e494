/*
 * Decrypts a Base64 ciphertext with a passphrase. The passphrase is hashed into a DES key, the
 * bytes are decrypted, and the result is read as UTF-8. TokenSaveCallback uses this on the
 * Authorization response header.
 */
package com.zensalio.txbase.http;

import cn.hutool.core.codec.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCrypto {
    /**DES解密，密钥取口令的MD5，失败时返回空串*/
    public static String decrypt(String cryptData,String pass) {
        try {
            byte[] bs = Base64.decode(cryptData);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() encodes the passphrase with the platform default charset before hashing.
            md.update(pass.getBytes());
            byte[] b = md.digest();
            // MD5 yields 16 bytes, and DESKeySpec uses only the first 8 of them as the key.
            DESKeySpec keySpec_des = new DESKeySpec(b);
            SecretKey skey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec_des);
            Cipher decryptCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            decryptCipher.init(Cipher.DECRYPT_MODE, skey);
            String decryptstring = new String(decryptCipher.doFinal(bs),"UTF-8");
            return decryptstring;
        } catch (Exception e) {
            return "";
        }
    }
}
