/*
 * Holds one electricity reading and the time point it belongs to.
 */
package com.ixnezo.clib;

public class AirPlugElec {
	public int elec;	//电量
	public int begin_time;	//该电量对应的时间点
}
