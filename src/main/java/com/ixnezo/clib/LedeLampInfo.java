/*
 * Lede lamp state: on/off, r, g, b, l and cold values, mode id, action and its list of timers.
 */
package com.ixnezo.clib;

public class LedeLampInfo {
	public boolean onoff;
	public int r;
	public int g;
	public int b;
	public int l;
	public int cold;
	public int modeId;
	public int action;
	public LedeLampTimerInfo[] lampTimers;
}
