/*
 * Holds library info: timezone, uuid bytes, vvid, version text, limits and a description.
 */
package com.ixnezo.clib;

public class CLibInfo {
	public int timezone;
	public byte[] uuid;
	public int vvid;
	public String version;
	public Limit limit;
	public String desc;
}
