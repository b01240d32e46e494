/*
 * Encrypts and decrypts text with DES in ECB mode with PKCS5 padding, and passes the ciphertext as
 * Base64. Both methods build the key the same way, from the MD5 digest of the key string, so text
 * encrypted with one key string decrypts only with that same string.
 */
package com.zensalio.judicialzjjzmfx.dw.util;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class AES {
	
	public static final String KEY = "REPLACE_WITH_KEY";
	private static final String ENCRYPT_ALGORITHM = "DES";
	private static final String KEY_ALGORITHM = "MD5";
	private static final String CIPHER_ALGORITHM = "DES/ECB/PKCS5Padding";

	public static String decrypt(String data, String key) {
		try {
			byte[] buf = Base64.decode(data, Base64.DEFAULT);
			MessageDigest md = MessageDigest.getInstance(KEY_ALGORITHM);
			md.update(key.getBytes());
			// MD5 yields 16 bytes, but DESKeySpec uses only the first 8 of them as the DES key.
			byte[] bkey = md.digest();
			DESKeySpec desKeySpec = new DESKeySpec(bkey);
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ENCRYPT_ALGORITHM);
			SecretKey securekey = keyFactory.generateSecret(desKeySpec);
			Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
			cipher.init(Cipher.DECRYPT_MODE, securekey);
			byte[] clearByte = cipher.doFinal(buf);
			return new String(clearByte, "UTF-8");
		} catch (Exception e) {
			// Any failure, such as bad Base64 or a padding error from a wrong key, returns an
			// empty string instead of throwing.
			return "";
		}
	}
	
	public static String encrypt(String data, String key) {
		try {
			MessageDigest md = MessageDigest.getInstance(KEY_ALGORITHM);
			md.update(key.getBytes());
			byte[] bkey = md.digest();
			DESKeySpec desKeySpec = new DESKeySpec(bkey);
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ENCRYPT_ALGORITHM);
			SecretKey securekey = keyFactory.generateSecret(desKeySpec);
			Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
			// ECB takes no IV, so the same text and key always give the same Base64 output.
			cipher.init(Cipher.ENCRYPT_MODE, securekey, new SecureRandom());
			return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.DEFAULT);
		} catch (Exception e) {
			// Unlike decrypt, failures here are rethrown unchecked.
			throw new RuntimeException(e);
		}
	}
	
}
