/*
 * Progress of learning one key: equipment handle and key id, READY or LEARNING state, remaining
 * time, whether the code can be adjusted and within what min and max, and the last error.
 */
package com.ixnezo.clib;

public class KeyLearn {
	public static final int CL_KLS_READY = 0;
	public static final int CL_KLS_LEARNING = 1;
	public int eq_handle;
	public int key_id;
	public boolean is_support_ajust_code;
	public int curr_stat;
	public int remain_time;
	public boolean is_narrow_plus_width;
	public int max_ajust_value;
	public int min_ajust_value;
	public int last_error;
}
