/*
 * An AirplugTimer carrying the same lamp settings as LedeLampInfo.
 */
package com.ixnezo.clib;

public class LedeLampTimerInfo extends AirplugTimer {
	public int r;
	public int g;
	public int b;
	public int l;
	public int cold;
	public int modeId;
	public int action;
}
