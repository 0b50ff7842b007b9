/*
 * Electricity statistics: monthly peak, valley and normal arrays, three time bands and a price per
 * band.
 */
package com.ixnezo.clib;

public class ElecStatInfo {
	public static final int MONTH_PER_YEAR = 12;

	public int[] month_peak;
	public int[] month_valley;
	public int[] month_normal;

	
	public PeakTime peak_time;
	public PeakTime valley_time;
	public PeakTime flat_time;

	public int peak_price;
	public int valley_price;
	public int flat_price;

}
