package com.dorlalix.product.crypto;

/**
 * STAND-IN for the licence cipher, which is not available. It holds no key and does no
 * encryption: encrypt and decrypt always return null, so no activation code can be made or
 * read through it and the trial check in Toolkit never passes.
 */
public class DesLanVersionUtil {

	public static String encrypt(String text) {
		return null;
	}

	public static String decrypt(String text) {
		return null;
	}
}
