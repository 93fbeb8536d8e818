/*
 * Hashes the UTF-8 bytes of a string with MD5 and writes the 16-byte digest as 32 uppercase hex
 * characters, putting the high half of each byte first.
 */
package com.dorlalix.newsecurity;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要，结果为32位大写十六进制串
 */
public class MessageDigest {
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	public static String toMD5(String text) {
		try {
			byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			char[] out = new char[digest.length * 2];
			for (int i = 0; i < digest.length; i++) {
				// Masking undoes sign extension: byte 0xA5 is -91, -91 >> 4 is -6, and -6 & 0x0F
				// is 10, giving 'A'; the low half, 5, gives '5'.
				out[i * 2] = HEX[(digest[i] >> 4) & 0x0F];
				out[i * 2 + 1] = HEX[digest[i] & 0x0F];
			}
			return new String(out);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
