/*
 * Lists the phones bound to a device, with a count and an allow_normal flag.
 */
package com.ixnezo.clib;

public class BindPhone{
	public static int BIND_PHONE_ACCEPT = 1;
	public static int BIND_PHONE_DENY = 2;
	//绑定手机数量
	public int count;
	//允许APP自行绑定
	public boolean allow_normal;
	//手机绑定列表
	public BindPhoneItem[] items;
}
