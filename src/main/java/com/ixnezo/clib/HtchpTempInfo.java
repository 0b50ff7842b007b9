/*
 * Heat pump temperature reply. cid identifies the query command, and nine readings cover the tank,
 * coil, air and water points. Four running totals record heat produced, heating time, energy used
 * and energy saved.
 */
package com.ixnezo.clib;

/**
 * 温度信息
 */
public class HtchpTempInfo {

	public int cid;/** 请求温度状态查询命令字 */ 

	public int tankbottom_temp;   /** 水箱底部温度					*/
	public int tanktop_temp;      /** 水箱顶部温度                    */
	public int coil_temp;         /** 盘管温度                        */
	public int env_temp;          /** 外环境温度                      */
	public int air_temp;          /** 出风口温度                      */
	public int returnair_temp;    /** 回风口温度                      */
	public int outwater_temp;     /** 出水口温度                      */
	public int inwater_temp;      /** 进水口温度                      */
	public int returnwater_temp;  /** 回水口温度                      */
	/**
	 * From here on the fields are cumulative totals rather than instant readings.
	 */
	public int heat_capacity;     /** 累计制热量                      */
	public int heat_time;         /** 累计制热时间                    */
	public int consumption_power; /** 累计消耗电能                    */
	public int saving_power;      /** 累计节约电能                    */	
}
