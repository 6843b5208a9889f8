package com.lanronia;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;

public class AdEncryption
{
	/** The Constant EMPTY. */
	private static final String EMPTY = "";

	/** Random source for key generation. */
	private static final SecureRandom RANDOM = new SecureRandom();
	
	/**
	 * Returns a string of the given character repeated.
	 * 
	 * @param chr
	 *            repeating character
	 * @param count
	 *            number of times to repeat
	 * @return String containing only repeated value
	 */
	private static String repeat(char chr, int count)
	{
		StringBuilder buf = new StringBuilder();

		for (int ii = 0; ii < count; ii++)
		{
			buf.append(chr);
		}

		return buf.toString();
	}

	/**
	 * Returns a hex encoded digest of the passed data.
	 * 
	 * @param data
	 *            Byte array to be hashed
	 * @return result of hashing byte array, or null on failure
	 */
	private static String digestHex(byte[] data)
	{
		String returnValue = null;
		try
		{
			byte[] digestBytes = MessageDigest.getInstance(
					AdDefines.decode(
							"")).digest(
									data);
			returnValue = toHex(digestBytes);
		}
		catch (Exception e)
		{
		}
		return returnValue;
	}

	/**
	 * Converts a hex string representation into its integer values.
	 * 
	 * @param hexArray
	 *            Hex string
	 * @return Byte array representation of the hex string
	 */
	private static byte[] hexToBytes(String hexArray)
	{
		byte[] bytes = new byte[1];
		int index = 0;
		int strlen = hexArray.length();

		for (double count = 0; count < Math.ceil(strlen / 2); count++)
		{
			String hexValue;

			try
			{
				hexValue = hexArray.substring((int) (index + count * 2),
						(int) (index + count * 2 + 2));
			}

			catch (Exception e)
			{
				hexValue = hexArray.substring((int) (index + count * 2),
						(int) (index + count * 2 + 1))
						+ AdEncryption.unscramble(EMPTY);
			}

			byte byteChar = (byte) Integer.parseInt(hexValue, 16);

			try
			{
				bytes[(int) count] = byteChar;
			}

			catch (Exception e)
			{
				byte[] temporaryBytes = bytes;
				bytes = new byte[bytes.length + 1];

				for (int temporaryCount = 0; temporaryCount < temporaryBytes.length; temporaryCount++)
				{
					bytes[temporaryCount] = temporaryBytes[temporaryCount];
				}

				bytes[bytes.length - 1] = byteChar;
			}
		}

		return bytes;
	}

	/**
	 * Encrypts a string and returns it Base64 encoded.
	 * 
	 * @param data
	 *            String to be encrypted
	 * @return Encrypted data
	 */
	public static String encrypt(String data)
	{
		String dataString = data + '\u0013';

		int lastCharacterIndex = dataString.length() % 16;
		if (lastCharacterIndex != 0)
		{
			int padding = 16 - lastCharacterIndex;

			dataString += repeat((char) 0, padding);
		}

		byte[] encryptedData;

		String ekey = generateKey();
		byte[] key = ekey.getBytes();
		byte[] pwdB = 
				xorBytes(
						EMPTY.getBytes(), key);

		if (pwdB.length > 512)
		{
			byte[] temp = new byte[512];
			int index = 0;
			for (int i = 0; i < 512; i++)
			{
				temp[i] = pwdB[index++];
			}
			pwdB = temp;
		}

		encryptedData = key;

		int dLen = dataString.length();
		for (int frameIndex = 0, lastLen = frameIndex; frameIndex < dLen; frameIndex += 16, lastLen = frameIndex)
		{
			byte[] hash = null;

			try
			{
				hash = 
						MessageDigest.getInstance(AdEncryption.unscramble(
								"")).digest(
										pwdB);
			}
			catch (Exception e)
			{
				hash = hexToBytes(digestHex(pwdB));
			}

			byte[] chunk = 
					xorBytes(
							(frameIndex + 16 > dLen) ? dataString.substring(lastLen).getBytes()
									: dataString.substring(lastLen, frameIndex + 16)
											.getBytes(),
							hash);

			byte[] nE = new byte[encryptedData.length + chunk.length];

			System.arraycopy(encryptedData, 0, nE, 0, encryptedData.length);
			System.arraycopy(chunk, 0, nE, encryptedData.length, chunk.length);

			encryptedData = nE;

			byte[] nP = new byte[chunk.length + pwdB.length];

			System.arraycopy(chunk, 0, nP, 0, chunk.length);
			System.arraycopy(pwdB, 0, nP, chunk.length, pwdB.length);

			if (nP.length > 512)
			{
				byte[] temp = new byte[512];
				int index = 0;
				for (int i = 0; i < 512; i++)
				{
					temp[i] = nP[index++];
				}
				nP = temp;
			}

			pwdB = xorBytes(EMPTY.getBytes(), nP);
		}

		return Base64.encodeToString(encryptedData, Base64.URL_SAFE | Base64.NO_WRAP);
	}

	/**
	 * Generates and returns a sixteen character key for each encrypted packet.
	 * 
	 * @return Sixteen character key
	 */
	private static String generateKey()
	{
		int len = 16;
		String values = AdDefines.decode(
				"");

		String ret = EMPTY;

		for (int i = 0; i < len; i++)
		{
			int rand = (int) (RANDOM.nextDouble() * 62);

			String ch = values.substring(rand, rand + 1);
			ret += ch;
		}

		return ret;
	}

	/**
	 * Converts a byte array to a hex string.
	 * 
	 * @param bytes
	 *            The byte array to convert
	 * @return String representation of the byte array
	 * 
	 */
	private static String toHex(byte[] bytes) throws Exception
	{
		StringBuilder hex = new StringBuilder();

		for (byte b : bytes)
		{
			hex.append(Integer.toString((b & 0xFF) + 256, 16).substring(1));
		}
		return hex.toString();
	}

	/**
	 * XOR two byte arrays.
	 * 
	 * @param data
	 *            Array of byte data
	 * @param key
	 *            The XOR key
	 * @return The data XORed with the repeating key
	 */
	private static byte[] xorBytes(byte[] data, byte[] key)
	{
		byte[] result = new byte[data.length];
		for (int i = 0; i < data.length; i++)
		{
			result[i] = (byte) (data[i] ^ key[i % key.length]);
		}
		return result;
	}

	/**
	 * Unscrambles an obfuscated string.
	 * 
	 * @param data
	 *            The scrambled string
	 * @return Clear text string
	 */
	public static String unscramble(String data)
	{
		char[] ta = new char[data.length()];
		int t = ta.length - 1;
		int tt = t;
		while (t >= 0)
		{
			char c = data.charAt(t);
			t--;
			ta[tt--] = (char) (c ^ 0x000F);
			if (t < 0)
			{
				break;
			}
			char tc = data.charAt(t);
			t--;
			ta[tt--] = (char) (tc ^ 0x0014);
		}
		return new String(ta);
	}
}
