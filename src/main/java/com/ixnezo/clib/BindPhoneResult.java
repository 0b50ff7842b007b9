/*
 * Extends a binding entry with an error code, request_uuid and an action result.
 */
package com.ixnezo.clib;

public class BindPhoneResult extends BindPhoneItem{
	//错误码
	public int err_code;
	//对方应答uuid
	public String request_uuid;
	//对方分享应答结果
	public int action;
}
