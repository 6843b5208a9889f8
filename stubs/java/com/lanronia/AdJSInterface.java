package com.lanronia;

/**
 * Stand-in for the ad network's JavaScript bridge. Its hidden strings are left empty in this
 * project, and decode decodes nothing: it hands back what it is given.
 */
public class AdJSInterface {
	public static String decode(String data) {
		return data;
	}
}
