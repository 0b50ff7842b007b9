/*
 * Plain state holder for a water heater: work flag, set and current temperature, timer, capacity
 * choice (HALF or ALL) and power.
 */
package com.ixnezo.clib;

public class IaWaterHeater {
	public static final int WATERHEATER_CAP_HALF = 1;
	public static final int WATERHEATER_CAP_ALL = 2;
	
	public boolean work;
	public int temp_set;
	public int temp_current;
	public int timer;
	public int capactity;
	public int power;
}
