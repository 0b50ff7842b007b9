/*
 * Mirrors the state of one air-conditioner plug and forwards control requests to CLib native
 * functions, with the stored handle passed as the device identifier. Public fields hold the latest
 * device state: power, mode, temperature, wind, LED, timers, smart-mode settings and electricity
 * statistics. get_price, get_time_str and getElecValueByMonth derive display values from
 * elec_stat_info. The SAE_ constants are event codes, and the other constant groups give the byte
 * and int values that the control methods send.
 */
package com.ixnezo.clib;

import android.content.Context;

public class AirPlug
{
	
	/**
	 * SAE_BEGIN and SAE_END bound the event-code range: success codes run from 1201 to 1216 and
	 * failure codes from 1250 to 1262.
	 */
	public static final short SAE_BEGIN					= 1200;
	public static final short SAE_INFO_MODIFY			= 1201; //有信息修改，需要通知手机,polling和login成功都有发
	public static final short SAE_AIR_CTRL_OK			= 1202; //控制操作成功，已修改成功	
	public static final short SAE_MODIFY_TIMER_OK		= 1203; //定时器修改成功	
	public static final short SAE_MODIFY_PRICE_OK		= 1204; //电费价格修改成功	
	public static final short SAE_MODIFY_PERIOD_OK		= 1205;  //电费时段修改成功	
	public static final short SAE_CTRL_LED_OK			= 1206; //LED状态修改成功	
	public static final short SAE_DEL_TIMER_OK			= 1207; //定时器删除成功
	public static final short SAE_SMART_CTRL_OK			= 1208; //智能选项修改成功	
	public static final short SAE_CODE_MATCH_DEV_READY_OK = 1209; //设备准备S好接收码库，请APP发送码库
	public static final short SAE_CODE_MATCH_DEV_RECV_CODE = 1210; //设备已接收码库
	public static final short SAE_CODE_MATCH_STAT_MODIFY   = 1211; //码库匹配进度报告，pram1=进度,101表示匹配成功，102表示匹配不成功
	public static final short SAE_CODE_MATCH_STOP_OK       = 1212; //停止匹配命令执行成功
	public static final short SAE_CODE_MATCH_OK            = 1213; //匹配码库成功
	public static final short SAE_SET_NICK_NAME_OK         = 1214; //修改设备昵称成功
	public static final short SAE_DEV_POWER_NOTIFY         = 1215; //设备重新上电通知
	public static final short SAE_CRT_LED_COLOR_OK         = 1216; //设置led灯颜色成功
	
	public static final short SAE_MODIFY_TIMER_FAILED	= 1250; //定时器修改失败	
	public static final short SAE_AIR_CTRL_FAILED		= 1251; //控制操作失败,没有修改成功	
	public static final short SAE_MODIFY_PRICE_FAILED	= 1252; //电费价格修改失败
	public static final short SAE_MODIFY_PERIOD_FAILED	= 1253; //电费时段修改失败	
	public static final short SAE_CTRL_LED_FAILED		= 1254; //LED状态修改失败
	public static final short SAE_DEL_TIMER_FAILED		= 1255; //定时器删除失败
	public static final short SAE_SMART_CTRL_FAILED		= 1256; //智能控制操作失败
	public static final short SAE_CODE_MATCH_START_FAILED	= 1257; //码库匹配开始命令执行失败	
	public static final short SAE_CODE_MATCH_STOP_FAILED	= 1258; //停止匹配命令执行失败	
	public static final short SAE_CODE_MATCH_FAILED		= 1259; //码库匹配失败
	public static final short SAE_SET_NICK_NAME_FAILED	= 1260; //修改设备昵称失败
	public static final short SAE_AIR_CTRL_NOT_MATCH	= 1261; //控制操作没有执行,码库还没有匹配	
	public static final short SAE_CTRL_LED_COLOR_FAILED = 1262; //设置led灯颜色失败
	
	public static final short SAE_END						= 1299;
	
	
	/**
	 * The byte values sent by SaAirCtrlMode, SaAirCtrlWind and SaAirCtrlWindDirect come from these
	 * three groups, and each group starts with auto at 0.
	 */
	public static final byte CL_AC_MODE_AUTO = 0;//自动
	public static final byte CL_AC_MODE_COLD = 1;//制冷
	public static final byte CL_AC_MODE_AREFACTION = 2;//除湿
	public static final byte CL_AC_MODE_WIND = 3; //送风
	public static final byte CL_AC_MODE_HOT = 4; //制热
	
	public static final byte CL_AC_WIND_AUTO = 0;//自动
	public static final byte CL_AC_WIND_HIGH = 1;//高
	public static final byte CL_AC_WIND_MIDD = 2;//中
	public static final byte CL_AC_WIND_LOW = 3;//低
	
	public static final byte CL_AC_DIR_AUTO = 0;//自动
	public static final byte CL_AC_DIR_1 = 1;//1号风向
	public static final byte CL_AC_DIR_2 = 2;//2号风向
	public static final byte CL_AC_DIR_3 = 3;//3号风向
			
	/**
	 * LED states as sent by the int SaAirCtrlLedPower; on is 0 and off is 1, so a boolean true
	 * maps to 0, as the deprecated overload does.
	 */
	public static final int AIRPLUG_LED_ON = 0;
	public static final int AIRPLUG_LED_OFF = 1;
	public static final int AIRPLUG_LED_SMART = 2;

	/**
	 * Temperature limits are 16 to 30; SaAirCtrlTemp forwards its byte without checking it against
	 * them.
	 */
	public static final byte AIRPLUG_TEMPER_MAX = 30;
	public static final byte AIRPLUG_TEMPER_LOW = 16;

	/**
	 * Selectors for get_price's price_type: the integer part, the part below 100, the full total,
	 * peak only or valley only.
	 */
	public static final byte ELECTRIC_TOTAL_INT = 0;
	public static final byte ELECTRIC_TOTAL_DECI = 1;
	public static final byte ELECTRIC_TOTAL = 2;
	public static final byte ELECTRIC_PEAK = 3;
	public static final byte ELECTRIC_VALLEY = 4;	
	
	public static final byte AIR_LED_DEFAULT_COLOR = 0;
	public static final byte AIR_LED_RED_COLOR = 1;
	public static final byte AIR_LED_GREEN_COLOR = 2;
	public static final byte AIR_LED_BLUE_COLOR = 3;
	public static final byte AIR_LED_YELLOW_COLOR = 4;
	public static final byte AIR_LED_PURPLE_COLOR = 5;
	public static final byte AIR_LED_LIGHT_BLUE_COLOR = 6;
	public static final byte AIR_LED_WHITE_COLOR = 7;
	
	
	/**
	 * Native handle for this plug; the control methods pass it as the first argument to each CLib
	 * call.
	 */
	public int handle;//空调插座句柄
	
	//空调插座设备动态信息
	public boolean onoff;
	public int mode;
	public int temp;
	public int wind;
	public int wind_direct;
	public boolean air_led_on_off;
	public int air_led_smart_on_off;
	
	public boolean on_effect;
	public boolean off_effect;
	public int	timer_count;
	public int on_minute;
	public int off_minute;
	public int next_on_day;
	public int next_on_hour;
	public int next_on_min;
	public int next_off_day;
	public int next_off_hour;
	public int next_off_min;
	public boolean is_support_period_timer;
	
	public AirplugTimer[] timers;
	public AirplugPeriodTimer[] period_timers;
	/**
	 * Must be set before get_price, get_time_str or getElecValueByMonth is called, since all three
	 * read it directly.
	 */
	public ElecStatInfo elec_stat_info;
	public ElecDaysStatInfo elec_days_info;
	public int cur_power;
	public int cur_milli_power;
	public int room_temp;
	public boolean smart_on_enable;
	public boolean smart_off_enable;
	public boolean smart_sleep_enable;
	public AirPlugSmartOn smart_on_info;
	public AirPlugSmartOff smart_off_info;
	public AirPlugSmartSleep smart_sleep_info;
	public boolean is_support_led_color;
	public int led_color_on;
	public int led_color_off;
	public ElectItemInfo total_elec;
	public ElectItemInfo period_elec;
	public ElectItemInfo last_on_elec;

	/**
	 * Converts one month's peak and valley readings to a cost. Each reading is divided by 100,
	 * multiplied by its price and divided by 10, all in integer arithmetic, and then the chosen
	 * part is returned. A position outside month_peak or an unknown price_type returns 0.
	 */
	public float get_price(int position,int price_type)
	{
		int peak_num;
		int valley_num;
		int peak_money;
		int valley_money;
		float price = 0;
		if(position>=0&&position<elec_stat_info.month_peak.length)
		{
			// Example: month_peak 12345, month_valley 6789, peak_price 600 and valley_price 300
			// give peak_num 123 and valley_num 67, then peak_money 7380 and valley_money 2010, for
			// a total of 9390; integer division drops remainders, so a reading below 100 counts as
			// nothing.
			peak_num=elec_stat_info.month_peak[position]/100;
			valley_num = elec_stat_info.month_valley[position]/100;
			peak_money=elec_stat_info.peak_price*peak_num/10;
			valley_money = elec_stat_info.valley_price*valley_num/10;
			
			if(price_type==ELECTRIC_TOTAL_INT)
			{
				price = peak_money+valley_money;
				// The cast binds to price before the division, so this is integer division: 9390
				// gives 93, which is returned as 93.0.
				return (int)price/100;
			}
			else if(price_type==ELECTRIC_TOTAL_DECI)
			{
				price = peak_money+valley_money;
				// The remainder gives the part below 100: 9390 gives 90.
				return price%100;
			}
			else if(price_type==ELECTRIC_TOTAL)
			{
				price = peak_money+valley_money;
				// 9390 gives 93.9; the peak and valley branches below scale the same way, turning
				// 7380 into 73.8 and 2010 into 20.1.
				return price/100f;				
			}
			else if(price_type==ELECTRIC_PEAK)
			{
				price = peak_money;
				return price/100f;			
			}
			else if(price_type==ELECTRIC_VALLEY)
			{
				price = valley_money;
				return price/100f;			
			}
		}		
		return 0;	
	}
	
	/**
	 * Formats a window as H:MM~H:MM from a start minute of the day and a duration in minutes,
	 * using the peak window when is_begin_time is true and the valley window otherwise.
	 */
	public String get_time_str(boolean is_begin_time)
	{
		int begin_minute = 0;
		int last_minute = 0;
		if(is_begin_time)
		{
			begin_minute = elec_stat_info.peak_time.begin_minute;
			last_minute = elec_stat_info.peak_time.last_minute;
		}
		else
		{	//invalley
			begin_minute = elec_stat_info.valley_time.begin_minute;
			last_minute = elec_stat_info.valley_time.last_minute;
		}
		int	hour=begin_minute/60;
		int min=begin_minute%60;
		// The end is the start plus the duration; e.g. begin 1320 with 480 minutes gives minute
		// 1800, which is hour 30 and minute 0.
		int end_hour=(begin_minute+last_minute)/60;		
		int end_min=(begin_minute+last_minute)%60;		
		String min_str= min+"";
		String end_min_str= end_min+"";
		// 24 is taken off once, so the example wraps to 6 and prints 22:00~6:00; hours are not
		// padded, while minutes are padded to two digits.
		if(end_hour>=24)
			end_hour=end_hour-24;
		if(hour>=24)
			hour=hour-24;
		if(min<10)
			min_str="0"+min;
		if(end_min<10)
			end_min_str="0"+end_min;
		return hour+":"+min_str+"~"+end_hour+":"+end_min_str;
	}

	/**
	 * Returns one month's reading: type 1 picks month_peak, type 2 picks month_valley and any
	 * other type picks month_normal. Only months above 12 are turned away with 0; month is used
	 * directly as the array index.
	 */
	public int getElecValueByMonth(int type, int month)
	{
		if(month > 12)
			return 0;
		
		if(type == 1)
			return elec_stat_info.month_peak[month];
		else if(type == 2)
			return elec_stat_info.month_valley[month];
		else
			return elec_stat_info.month_normal[month];
	}
	
	/**
	 * 遥控SA空调设置led开关状态
	 * @param onoff 开关状态
	 * @return
	 */
	@Deprecated
	public int SaAirCtrlLedPower(boolean onoff)
	{
		// true is sent as AIRPLUG_LED_ON (0) and false as AIRPLUG_LED_OFF (1).
		int onoff_int = AIRPLUG_LED_OFF;
		if(onoff) 
			onoff_int = AIRPLUG_LED_ON;

		return CLib.ClSaAirCtrlLedPower(handle, onoff_int);
	}

	/**
	 * Forwards isAllMatch and timeOut unchanged; GetCodeMatchState reads the resulting match state
	 * for the same handle, and StopCodeMatch ends the match.
	 */
	public int StartCodeMatch(boolean isAllMatch, int timeOut)
	{
		return CLib.ClStartCodeMatch(handle, isAllMatch, timeOut);
	}

	public int StopCodeMatch()
	{	
		return CLib.ClStopCodeMatch(handle);
	}

	public CodeMatchState GetCodeMatchState()
	{	
		return CLib.ClGetCodeMatchState(handle);
	}

	/**
	 * 遥控SA空调设置电源状态
	 * @param context 上下文
	 * @param onoff   开或关
	 * @return
	 */
	public int SaAirCtrlPower(Context context,boolean onoff)
	{		
		// The context parameter is not passed on here, nor in the other Context-taking control
		// methods below; only handle and the value reach the native call.
		return CLib.ClSaAirCtrlPower(handle,onoff);
	}	
	
	/**
	 * 遥控SA空调设置工作模式
	 * @param context	上下文
	 * @param mode		1 制冷，2 除湿， 3 送风，4 制热
	 * @return
	 */
	public int SaAirCtrlMode(Context context,byte mode)
	{		
		return CLib.ClSaAirCtrlMode(handle, mode);
	}
	
	/**
	 * 遥控SA空调设置摄氏度
	 * @param context	上下文
	 * @param temp		摄氏度
	 * @return
	 */
	public int SaAirCtrlTemp(Context context,byte temp)
	{		
		return CLib.ClSaAirCtrlTemp(handle, temp);
	}

	/**
	 * 遥控SA空调设置风速
	 * @param context	上下文
	 * @param wind		风速值
	 * @return
	 */
	public int SaAirCtrlWind(Context context,byte wind)
	{		
		return CLib.ClSaAirCtrlWind(handle, wind);
	}

	/**
	 * 遥控SA空调设置风向
	 * @param context		上下文
	 * @param wind_direct	风向值
	 * @return
	 */
	public int SaAirCtrlWindDirect(Context context,byte wind_direct)
	{		
		return CLib.ClSaAirCtrlWindDirect(handle, wind_direct);
	}
	
	/**
	 * 遥控SA空调设置led状态	
	 * @param onoff			led状态值0:on,1:off
	 * @return
	 */
	public int SaAirCtrlLedPower(int onoff)
	{		
		return CLib.ClSaAirCtrlLedPower(handle, onoff);
	}
	
	/**
	 * 遥控SA空调设置用电高峰时间	
	 * @param beginTime		开始时间
	 * @param lastMinu		持续时长
	 * @return
	 */
	public int SaAirSetPeakTime(short beginTime,short lastMinu)
	{		
		return CLib.ClSaAirSetPeakTime(handle, beginTime, lastMinu);
	}
	
	/**
	 * 遥控SA空调设置用电低谷时间
	 * @param beginTime		开始时间
	 * @param lastMinu		持续时长
	 * @return
	 */
	public int SaAirSetValleyTime(short beginTime,short lastMinu)
	{		
		return CLib.ClSaAirSetValleyTime(handle, beginTime, lastMinu);
	}
	
	/**
	 * 遥控SA空调设置用电高峰电价
	 * @param	price		高峰电价
	 * @return	0：成功	<0：失败
	 */
	public int SaAirSetPeakPrice(int price)
	{		
		return CLib.ClSaAirSetPeakPrice(handle, price);
	}
	
	/**
	 * 遥控SA空调设置用电低谷电价
	 * @param	price		低谷电价
	 * @return	0：成功	<0：失败
	 */
	public int SaAirSetValleyPrice(int price)
	{		
		return CLib.ClSaAirSetValleyPrice(handle, price);
	}
	
	/**
	 * 遥控SA空调设置用电平价电价
	 * @param	price		平价电价
	 * @return	0：成功	<0：失败
	 */
	public int SaAirSetNormalPrice(int price)
	{		
		return CLib.ClSaAirSetNormalPrice(handle, price);
	}
	
	/**
	 * 遥控SA空调设置用电定时器
	 * @param	ptimer		定时器指针
	 * @return	0：成功	<0：失败
	 */
	public int SaAirModifyTimer(DevTimer ptimer)
	{		
		// Only an AirplugTimer reaches the native call; any other DevTimer subclass, or null,
		// returns RS_ERROR without calling CLib.
		if(ptimer instanceof AirplugTimer)
			return CLib.ClSaAirModifyTimer(handle, (AirplugTimer)ptimer);
		else
			return CLib.RS_ERROR;
	}
	
	/**
	 * 遥控SA空调删除用电定时器
	 * @param	timerID		定时器ID
	 * @return	0：成功	<0：失败
	 */
	public int SaAirDeleteTimer(byte timerID)
	{		
		return CLib.ClSaAirDeleteTimer(handle, timerID);
	}
	
	/**
	 * 遥控SA空调设置智能开机	
	 * @param	onoff		智能开机状态,true：开启  false：关闭
	 * @return
	 */
	public int SaAirSetSmartPowerON(boolean onoff)
	{		
		return CLib.ClSaAirSetSmartPowerON(handle, onoff);
	}	
	
	/**
	 * 遥控SA空调设置智能关机	
	 * @param	onoff		智能关闭状态,true：开启  false：关闭
	 * @return
	 */
	public int SaAirSetSmartPowerOFF(boolean onoff)
	{		
		return CLib.ClSaAirSetSmartPowerOFF(handle, onoff);
	}
	
	/**
	 * 遥控SA空调设置智能睡眠	
	 * @param	onoff		智能睡眠状态,true：开启  false：关闭
	 * @return
	 */
	public int SaAirSetSmartSleep(boolean onoff)
	{		
		return CLib.ClSaAirSetSmartSleep(handle, onoff);
	}
	
	/**
	 * 遥控SA空调设置智能开机的具体值
	 * @param smart_on_info	智能开机结构体指针
	 * @return	0：成功	<0：失败
	 */
	public int SaAirSetSmartPowerONDetail(AirPlugSmartOn smart_on_info)
	{		
		return CLib.ClSaAirSetSmartOnDetail(handle, smart_on_info);
	}
	
	/**
	 * 遥控SA空调设置智能关机的具体值
	 * @param smart_off_info	智能关机结构体指针
	 * @return	0：成功	<0：失败
	 */
	public int SaAirSetSmartPowerOFFDetail(AirPlugSmartOff smart_off_info)
	{		
		return CLib.ClSaAirSetSmartPowerOFFDetail(handle, smart_off_info);
	}

	/**
	 * 遥控SA空调设置智能睡眠的具体值
	 * @param smart_sleep_info		智能睡眠结构体指针
	 * @return	0：成功	<0：失败
	 */
	public int SaAirSetSmartSleepDetail(AirPlugSmartSleep smart_sleep_info)
	{		
		return CLib.ClSaAirSetSmartSleepDetail(handle, smart_sleep_info);
	}
	 public int RefreshAirPlugTimer()
	 {
		 return CLib.RS_OK;
	 }
	 
	 public int ElecClear()
	 {
		return CLib.ClElecClear(handle, 0);
	 } 
	 
	/**
	 * 刷新智能插座电量信息
	 */
	 public int RefreshAirPlugElecInfo()
	 {		
		return CLib.ClRefreshElecInfo(handle);
	 }
	 
	 /**
	  * Sends both colors in one call; led_color_on and led_color_off are not updated here.
	  */
	 public int SaAirSetLedColor(int on_color,int off_color)
	{
		return CLib.ClSaAirSetLedColor(handle,on_color,off_color);
	}
}
