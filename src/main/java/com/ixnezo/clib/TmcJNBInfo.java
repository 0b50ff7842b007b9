/*
 * Holds a thermostat's status, its mode temperatures, a scheduler array and vacation and hold
 * durations. Constants give the JT_MODE_ codes 0 to 5 and a 5 to 30 temperature range.
 */
package com.ixnezo.clib;

public class TmcJNBInfo	{
	//工作模式
	public static final int JT_MODE_OFF = 0; // 关机模式
	public static final int JT_MODE_DEFORST =  1; // 除霜
	public static final int JT_MODE_HOLD_COMFORTABLE  = 2; // 舒适模式
	public static final int JT_MODE_HOLD_ECONOMY =  3; // 经济模式
	public static final int JT_MODE_AUTO = 4; // 自动运行
	public static final int JT_MODE_HOLIDAY  = 5; // 假日模式
	/**
	 * 6 is one past the last mode, so 0 <= mode < JT_MODE_MAX covers all six.
	 */
	public static final int JT_MODE_MAX = 6; 

	public static final int JNB_TEMP_MIN = 5;
	public static final int JNB_TEMP_MAX = 30;

	public int work_status;
	public int vacation_temperature;
	public int comfort_temperaute;
	public int economic_temperature;
	public int temp_temperature;
	public int env_temperature;

	public int[] scheduler;
	public int vacation_remain_days;

	public int vacation_days;
	public int comfort_hold_time;
	public int economic_hold_time;
}
