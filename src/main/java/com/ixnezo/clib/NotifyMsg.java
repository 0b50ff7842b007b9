/*
 * One notification message: content and msg text, report id, format, time, length, type and the sn
 * of its device.
 */
package com.ixnezo.clib;

public class NotifyMsg {

	public String content;
	public String msg;
	public long report_id;
	public int msg_format;
	public int msg_time;
	public int msg_len;
	public int msg_type;
	public long dev_sn;

}
