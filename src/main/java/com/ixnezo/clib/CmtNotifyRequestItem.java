/*
 * Holds one notify request: a serial, report id range, order flag and count.
 */
package com.ixnezo.clib;

public class CmtNotifyRequestItem { //请求通知监视项
	public long cmt_sn;
	public long report_id_begin;
	public long report_id_end;
	public int is_descending;
	public int query_cnt;
}
