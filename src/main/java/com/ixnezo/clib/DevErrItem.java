/*
 * One device error record: id, type, object type, data and time.
 */
package com.ixnezo.clib;

public class DevErrItem {
	public int err_id;
	public int err_type;
	public int err_obj_type;
	public int err_data;
	public int err_time;
}
