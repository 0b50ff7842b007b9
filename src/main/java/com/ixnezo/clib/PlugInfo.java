/*
 * Plug state: on/off, the next scheduled switch with its minute, voltage, current, temperature,
 * total and section energy counts with the section start, and its timers.
 */
package com.ixnezo.clib;

public class PlugInfo {
	
	public boolean is_on;
	public boolean next_effect;
	public boolean next_on;
	public int next_minute;
	public int voltage;
	public int current;
	public int temperature;
	public int electric_total;
	public int electric_section;
	public int section_begin_time;
	
	public int num_timer;		
	public PlugTimer[] timer;
}
