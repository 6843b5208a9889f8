package com.lanronia;

/**
 * Stand-in for the ad network's constants. Its hidden strings are left empty in this project, and
 * decode decodes nothing: it hands back what it is given.
 */
public class AdDefines {
	public static String decode(String data) {
		return data;
	}
}
