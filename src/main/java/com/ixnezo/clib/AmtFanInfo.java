package com.ixnezo.clib;

/**
 * The gear runs from AMT_FAN_GEAR_MIN 0 to AMT_FAN_GEAR_MAX 32.
 */
public class AmtFanInfo {
	public final static byte AMT_FAN_GEAR_MIN = 0;
	public final static byte AMT_FAN_GEAR_3 = 3;
	public final static byte AMT_FAN_GEAR_MAX = 32;
	
	public final static byte MAX_USER_DEFINE_MODE_POINT = 7;
	public final static byte MAX_USER_DEFINE_MODE_TIME_INVERTAL = 5;
	
	public final static byte AMT_FAN_STAND = 0;
	public final static byte AMT_FAN_NATURAL = 1;
	public final static byte AMT_FAN_SLEEP = 2;
	public final static byte AMT_FAN_SMART = 3;
	public final static byte AMT_FAN_UD_NATURAL = 9;
	public final static byte AMT_FAN_MODE_DEFINE_DEFULT = 12;
	public boolean onoff;				//电源状态	
	public byte cur_mode;				// 当前模式 0--标准模式  1--自然风模式   2--睡眠模式  3--自动模式
	public byte cur_gear;				//	当前档位

	public int cur_power;				//当前功率，精确到0.01W
	
	public boolean screen_light;		//电扇屏幕亮度 0--正常亮度  1--不亮
	public boolean is_shake;				//是否摇头  	0--不摇头 1--摇头
	public boolean is_plasma_on;				//是否使能等离子风 	0--关 1--使能
	public boolean is_anion_on;				//是否使能负离子 	0--关 1--使能
	// 风扇的温度单位是 (C-30)*4+100 如果最后为0x9100就代表为false，无效数据
	public byte cur_temp;				//当前风扇口环境温度

	public byte[] cur_user_define_mode;
	public boolean is_timer_on_valid;
	public boolean is_timer_off_valid;
	public int dev_on_remain_time;
	public int dev_off_remain_time;
}
