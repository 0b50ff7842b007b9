/*
 * Holds one alarm record: time, ids, type, duration, name and message text with length fields, the
 * device serial and a read flag.
 */
package com.ixnezo.clib;

public class AlarmMsg {
	public int				alarm_time;
    public int				alarm_id;
    public int				alarm_type;
    public int				alarm_duration;
    public int              alarm_uuid;
    public int				len_name;
    public String alarm_name;
    public int				len_msg;
    public String alarm_msg;
    public long				dev_sn;
    public boolean			is_read;
}
