/*
 * Groups alarm messages for one device serial, with a count and the first report id.
 */
package com.ixnezo.clib;

public class AlarmMsgList {
	public long dev_sn;
    public int count;
    public long first_report_id;
    public AlarmMsg[] msg;
}
