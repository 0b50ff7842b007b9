/*
 * Holds a thermostat's state: on/off, work mode, gear, target and room temperature, the current
 * scene, and an array of TmcSetScene entries, each a set temperature and gear. Constants give a 10
 * to 30 temperature range with fixed points inside it, and codes for modes, gears and function
 * modes.
 */
package com.ixnezo.clib;

public class TmcYLInfo  {
	   // 常量定义
	  
	   public static final  int YL_TEMP_MIN = 10;
	   public static final  int YL_TEMP_MAX = 30; 
	   public static final  int YL_TEMP_LOW = 17;  // 防冻
	   public static final  int YL_TEMP_MID = 24;  
	   public static final  int YL_TEMP_DEFAULT=23;
	   //工作模式
	   public static final  int YL_TS_MODE_FAN = 0;
	   public static final  int YL_TS_MODE_COOL = 1;
	   public static final  int YL_TS_MODE_HEAT = 2;
	   /**
	    * Each _MAX is one past its group's last code: 3 modes, 4 gears and 6 function modes.
	    */
	   public static final  int YL_TS_MODE_MAX = 3;
	   // 档位
	   public static final  int YL_TS_GEAR_AUTO = 0;
	   public static final  int YL_TS_GEAR_LOW = 1;
	   public static final  int YL_TS_GEAR_MIDDLE = 2;
	   public static final  int YL_TS_GEAR_HIGH = 3;
	   public static final  int YL_TS_GEAR_MAX = 4;
	   // 功能模式
	   public static final  int YL_TS_FUNC_MODE_HAND = 0; // 手动
	   public static final  int YL_TS_FUNC_MODE_PROG = 1; // 程序
	   public static final  int YL_TS_FUNC_MODE_COMF = 2;  // 舒适
	   public static final  int YL_TS_FUNC_MODE_SAVE = 3;   // 节能	
	   public static final  int YL_TS_FUNC_MODE_LEAVE = 4;  // 离家
	   public static final  int YL_TS_FUNC_MODE_SMART = 5;  // 睡眠
	   public static final  int YL_TS_FUNC_MODE_MAX = 6;   

	   public boolean onoff;
	   public int work_mode;
	   public int gear;
	   public int temp;		// 回复温度
	   public int room_temp; 
	   public int cur_scene;
	   public TmcSetScene scene [];
}
