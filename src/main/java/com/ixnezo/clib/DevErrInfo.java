/*
 * Two lists of device errors, each paired with its count: current and pushed.
 */
package com.ixnezo.clib;

public class DevErrInfo {
	public int err_count;
	public DevErrItem[] err_items;
	public int push_err_count;
	public DevErrItem[] push_err_items;
}
