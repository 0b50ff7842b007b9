/*
 * Holds one flag, on, for the smart sleep setting.
 */
package com.ixnezo.clib;

public class AirPlugSmartSleep 
{
	public boolean on;
}
