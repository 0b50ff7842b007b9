/*
 * State of a plug: on/off, next on and off times as day, hour and minute, its timers and period
 * timers, and electricity data. The EBE_ constants are event numbers from 1800 to 1899. Set-work
 * and set-timer results take 1801 to 1804.
 */
package com.ixnezo.clib;

public class EPlug {
	public static final short EBE_BEGIN = 1800;
	public static final short EBE_SET_WORK_OK = EBE_BEGIN+1;
	public static final short EBE_SET_WORK_FAULT = EBE_BEGIN+2;
	public static final short EBE_SET_TIMER_OK = EBE_BEGIN+3;
	public static final short EBE_SET_TIMER_FAULT = EBE_BEGIN+4;
	public static final short EBE_END = EBE_BEGIN+99;
	
	public boolean on_off;
	public boolean on_effect;
	public boolean off_effect;
	public int timer_count;
	public int next_on_day;
	public int next_on_hour;
	public int next_on_min;
	public int next_off_day;
	public int next_off_hour;
	public int next_off_min;
	public EPlugTimer[] timers;
	
	public boolean is_support_period_timer;
	public EplugPeriodTimer[] period_timers;
	
	public CommElecInfo elec_info;
}
