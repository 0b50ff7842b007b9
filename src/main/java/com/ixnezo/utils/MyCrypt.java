/*
 * Hex, MD5, AES and RSA helpers, plus a password scheme built on them. encrypt_passwd and
 * decrypt_passwd take the MD5 of the 12-digit formatted serial as a 16-byte AES key and swap two
 * of its bytes, chosen from the serial's digit sum. They then run AES/ECB without padding, using
 * hex text on the outside. The one-argument aes_ecb_decrypt uses the static cipher that
 * aes_ecb_init sets up, so aes_ecb_init must run first; every other method builds a new Cipher per
 * call.
 */
package com.ixnezo.utils;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MyCrypt {
	/**
	 * Set only by aes_ecb_init and read by the one-argument aes_ecb_decrypt; both stay null until
	 * aes_ecb_init runs.
	 */
	private static SecretKeySpec skeySpec;
	private static Cipher cipher;

	public final static String public_key = "12345";

	/**
	 * Hashes only the first len bytes. An MD5 digest is 16 bytes, which is why the password
	 * methods can use it directly as an AES-128 key.
	 */
	public final static byte[] encodeByMd5(byte[] bytes, int len) throws NoSuchAlgorithmException {
		MessageDigest md5 = MessageDigest.getInstance("MD5");
		md5.update(bytes, 0, len);
		return md5.digest();
	}

	/**
	 * With NoPadding, the input length must be a multiple of 16 bytes or doFinal throws.
	 */
	public final static byte[] aes_ecb_decrypt(byte[] key, byte[] encrypted) throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		return cipher.doFinal(encrypted);
	}

	public final static void aes_ecb_init(byte[] key) throws Exception  {
		skeySpec = new SecretKeySpec(key, "AES");
		cipher = Cipher.getInstance("AES/ECB/NoPadding");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
	}

	public final static byte[] aes_ecb_decrypt(byte[] encrypted) throws Exception {
		return cipher.doFinal(encrypted);
	}

	/**
	 * Same block rule as decryption; the 64-byte buffer built in encrypt_passwd satisfies it.
	 */
	public final static byte[] aes_ecb_encrypt(byte[] key, byte[] password)
			throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
		return cipher.doFinal(password);

	}

	public final static byte[] rsa_ecb_encrypt(byte[] public_key,
			byte[] encryptBytes) throws Exception {
		// public_key is the X.509 encoding of the RSA public key
		PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
				new X509EncodedKeySpec(public_key));
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		return cipher.doFinal(encryptBytes);
	}

	/**
	 * The modulus bytes are read as an unsigned big-endian number, so a leading byte of 0x80 or
	 * above does not make it negative.
	 */
	public final static byte[] rsa_ecb_decrypt(byte[] modulus,
			String privateExponent, byte[] decryptBytes) throws Exception {
		// privateExponent is the private exponent in decimal
		PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new RSAPrivateKeySpec(
				new BigInteger(1, modulus), new BigInteger(privateExponent)));
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, key);
		return cipher.doFinal(decryptBytes);
	}
	
	/**
	 * Returns the text up to the first zero byte, one char per byte, or null if any step throws,
	 * for example when the hex does not decode to a multiple of 16 bytes.
	 */
	public final static String decrypt_passwd(long seed, String encrypted) {
		try {
			byte[] key = encodeByMd5(MyUtils.FormatSn(seed).getBytes(),
					MyUtils.FormatSn(seed).getBytes().length);
			// 求各位数之和
			int sum = 0;
			// Adds every digit except the leading one, which is left in seed and added afterwards.
			// For seed 1234: 4+3+2 = 9, then 9+1 = 10.
			for (; seed / 10 > 0; seed = seed / 10) {
				sum += seed % 10;
			}
			sum = (int)(seed + sum);

			 int exchange1, exchange2;
			// The sum picks two key positions: 10 swaps bytes 1 and 0, 27 swaps bytes 2 and 7, and
			// 5 swaps bytes 0 and 5.
			if (sum < 10) {
				exchange1 = 0; // (0x +xy)
				exchange2 = sum;
			} else {
				exchange1 = sum / 10;
				exchange2 = sum % 10;
			}

			byte temp = key[exchange1];
			key[exchange1] = key[exchange2];
			key[exchange2] = temp;
			byte[] str_encrypted = hex2byte(encrypted);
			byte[] pwd_byte = aes_ecb_decrypt(key, str_encrypted);
			String pwd = "";
			for(int i=0;i<pwd_byte.length;++i)
			{
				if(pwd_byte[i]==0)
				{
					break;
				}
				pwd+=(char)pwd_byte[i];
			}
			return pwd;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Copies the password's UTF-8 bytes into a 64-byte, four-block buffer, zero-filled after the
	 * text and cut off at 64 bytes. The result is therefore 128 hex chars, and decrypt_passwd
	 * stops reading at the first zero.
	 */
	public final static String encrypt_passwd(long seed, String passwd) {
		try {
			byte[] key  = new byte[16];
			// Replaces the array allocated above with the digest, so the key always comes from
			// MD5.
			key = encodeByMd5(MyUtils.FormatSn(seed).getBytes(), MyUtils.FormatSn(seed).getBytes().length);

			int sum = 0; // 求各位数之和
			for (; seed / 10 > 0; seed = seed / 10) {
				sum += seed % 10;
			}
			sum = (int)(seed + sum);

			int exchange1, exchange2;
			if (sum < 10) {
				exchange1 = 0; // (0x +xy)
				exchange2 = sum;
			} else {
				exchange1 = sum / 10;
				exchange2 = sum % 10;
			}

			byte temp = key[exchange1];
			key[exchange1] = key[exchange2];
			key[exchange2] = temp;
			
			byte data[] = new byte[64];
			for(int i=0;i<data.length;++i)
			{
				if(i<passwd.getBytes().length)
				{
					data[i] = passwd.getBytes("UTF-8")[i];
				}else
				{
					data[i] = 0;
				}
			}
			
			byte[] pwd = aes_ecb_encrypt(key,data);
			return byte2hex(pwd);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Writes two uppercase hex digits per byte: 0x0A gives "0A" and -1 gives "FF".
	 */
	public final static String byte2hex(byte[] b) { // 一个字节的数， // 转成16进制字符串
		StringBuffer sb = new StringBuffer(b.length * 2);
		String tmp = "";
		for (int n = 0; n < b.length; n++) { // 整数转成十六进制表示
			tmp = (java.lang.Integer.toHexString(b[n] & 0XFF));

			if (tmp.length() == 1) {
				sb.append("0");
			}
			sb.append(tmp);
		}
		return sb.toString().toUpperCase(); // 转成大写
	}
	/**
	 * Reads pairs of hex digits. An odd trailing digit is dropped, so "0aF" yields one byte, 0x0a.
	 * Input shorter than two chars yields an empty array, and a non-hex pair throws
	 * NumberFormatException.
	 */
	public final static byte[] hex2byte(String inputString) {
		if (inputString == null || inputString.length() < 2) {
			return new byte[0];
		}
		inputString = inputString.toLowerCase();
		int l = inputString.length() / 2;
		byte[] result = new byte[l];
		for (int i = 0; i < l; ++i) {
			String tmp = inputString.substring(2 * i, 2 * i + 2);
			result[i] = (byte) (Integer.parseInt(tmp, 16) & 0xFF);
		}
		return result;
	}
}
