/*
 * Holds smart power-off settings: two on/off flags and an off_time value.
 */
package com.ixnezo.clib;

public class AirPlugSmartOff 
{	
	public boolean on;
	public boolean push_on;
	public int off_time;

}
