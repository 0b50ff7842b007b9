/*
 * Holds three temperature readings for one entry of ClibTbPcStat's scroll_tmp array.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibTbPCScroll {
	public short scroll_tmp; // 表示丝杠上次现式温度
	public short back_air_tmp; //表示回气温度
	public short out_air_tmp; //	表示排气温度
}
