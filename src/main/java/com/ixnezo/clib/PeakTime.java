/*
 * Holds one time span as begin_minute and last_minute.
 */
package com.ixnezo.clib;

public class PeakTime {
	public int begin_minute;
	public int last_minute;			
}
