/*
 * State of an air cleaner: switches for power, ultraviolet and anion, wind speed, off timer, and
 * readings for PM2.5, temperature, humidity and power. The wind constants run 2 to 4 from low to
 * high. The small-background ids run 0 to 3, with 0 the default.
 */
package com.ixnezo.clib;

public class IaAirCleaner {

	public static final short  WHEEL_ITEM_TYPE_FAN_HOUR = 6;//!< 小时
	public static final short  WHEEL_ITEM_TYPE_FAN_MIN = 7;//!< 分钟

	public static final short POWER_ON = 1; //!< 定时开机
	public static final short POWER_OFF = 2;//!< 定时关机
	
	// 风速
	public static final int AIRCLEANER_WIND_LOW = 2;
	public static final int AIRCLEANER_WIND_MID = 3;
	public static final int AIRCLEANER_WIND_HI = 4;
	
	// 小背景图
	public static final int AIRCLEANER_SMALLBG_DEFULT = 0;
	public static final int AIRCLEANER_SMALLBG_LOW = 1;
	public static final int AIRCLEANER_SMALLBG_MID = 2;
	public static final int AIRCLEANER_SMALLBG_HI = 3;
	
	public boolean onoff;//开关
	public boolean ultra;//紫外线开关
	public boolean anion;//负离子开关
	public int speed;//风速
	public int timer; //定时关闭
	public int pm25;
	public int temp;
	public int rh;
	public int power;
}
