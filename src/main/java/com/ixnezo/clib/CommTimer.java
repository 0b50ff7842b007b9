/*
 * Describes one common timer: its TYPE_ code, start hour and minute, week, id and enable flag. A
 * period timer also has a duration in minutes. extInfo holds extra data of no fixed class.
 */
package com.ixnezo.clib;

public class CommTimer {
	public static final int TYPE_ON = 1;         //定时开
	public static final int TYPE_OFF = 2;        //定时关
	public static final int TYPE_PERIOD_ONOFF = 3;//周期开关
	public static final int TYPE_PERIOD_CONSTANT_TEMP = 4;//传统周期恒温
	public static final int TYPE_PERIOD_TEMP_CURVE=5;//传统周期温度曲线
	
	public boolean enable;
	public byte type; //!< @see CommTimer#TYPE_ON
	public byte hour;
	public byte min;
	public byte week;
	public short duration;//周期定时器的单次时长, 单位为min
	public byte id;
	
	public Object extInfo;

}
