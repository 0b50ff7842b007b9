/*
 * Holds a single current power reading for an air plug.
 */
package com.ixnezo.clib;

public class AirPlugRealTime {
	public int cur_power;	
}
