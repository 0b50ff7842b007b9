package com.ixnezo.wukit.clibinterface;

import java.util.ArrayList;

public class ClibTimerInfo {

	public byte next_on_day, next_on_hour, next_on_min; // 下点开机时间
	public byte next_off_day,next_off_hour,next_off_min; // 下次关机时间
	public boolean on_effect, // 开机定时器是否有效
	 off_effect; // 关机定时器是否有效

	public boolean is_support_period_timer; //就是daily timer
	 // 扩展性定时器
	public boolean is_support_ext_period_timer; 

	public ArrayList<ClibBaseTimer> timers; // 当前的定时器
	/**
	 * A byte count, so values above 127 read as negative.
	 */
	public byte timer_count;    //当前有效的定时器个数

	/**
	 * A countdown value of 0xffff means the timer is stopped; as a short that value reads as -1.
	 */
	public final static int DURATION_DISABLE = 0xffff;  /*定时器倒计时停止*/
	public short on_minute;		//开机倒计时 相对分钟数
	public short  off_minute;     //关机倒计时  相对分钟数

}
