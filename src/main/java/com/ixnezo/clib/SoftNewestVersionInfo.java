package com.ixnezo.clib;

/**
 * The version numbers are floats, so compare them numerically, not as text.
 */
public class SoftNewestVersionInfo {
	public float iphone_newest_version;  //iphone最新版本
	public float android_newest_version;  //android 最新版本
	public String desc_iphone_en;	//iphone描述英文
	public String desc_iphone_ch;	//iphone描述中文	
	public String desc_android_en;	//android描述英文
	public String desc_android_ch;  //android描述中文	

}
