/*
 * Carries the next on and off times with their effect flags, plus arrays of plain and periodic
 * timers.
 */
package com.ixnezo.clib;

public class TimerInfo {
	public boolean on_effect;
	public boolean off_effect;

	public int next_on_day;
	public int next_on_hour;
	public int next_on_min;

	public int next_off_day;
	public int next_off_hour;
	public int next_off_min;

	public int timer_count;
	public UdpTimer timers[];
	public UdpPeriodTimer  period_timers[];
	public int on_minute;
	public int off_minute;
}
