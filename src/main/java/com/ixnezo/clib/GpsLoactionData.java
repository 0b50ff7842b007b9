/*
 * GPS status for one device sn; MAX_GPS_COUNT is 10.
 */
package com.ixnezo.clib;

public class GpsLoactionData {
	public static final int MAX_GPS_COUNT = 10;
	public String sn;
	public int count;
	public int has_mark_home;
	public int distance;
	public int speed;
	public int is_in_lan;
	public int status;
}
