/*
 * Filter for health data: time range, member id, data type hdt (one of the HDT_ codes 1 to 6) and
 * count, all starting at 0.
 */
package com.ixnezo.clib;

public class HealthMeasureQuery {
	public static final int HDT_WEIGTH = 1;
	public static final int HDT_FAT = 2;
	public static final int HDT_BLOOD_PRESSURE = 3;
	public static final int HDT_PEDOMETER = 4;
	public static final int HDT_BLOOD_SUGAR = 5;
	public static final int HDT_BLOOD_OXYGN = 6;

	public int begin_time = 0;
	public int end_time = 0;
	public int fm_id = 0;
	public int hdt = 0; /** <@see HealthMeasureQuery#HDT_WEIGTH */
	public int count = 0;
}
