/*
 * Carries one timer's schedule fields and two static helpers. getZone gives the default calendar's
 * current offset from GMT in whole hours. getTime parses a string with a caller-given pattern into
 * epoch seconds, and yields 0 when parsing fails.
 */
package com.ixnezo.clib;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Timer {
	public int id;
	public String name;
	public int hour;  //定时器小时
	public int minute;	// 定时器分钟
	public int week;	// 周
	public int last;		//时长
	public boolean is_once;	//是否只执行一次
	public boolean enable;
	public int location_time;	//本地时区时间
	public int sort;

	public static int getZone() {
		// Example: zone +8 without daylight saving gives 28800000 ms, and /1000/3600 = 8. Integer
		// division truncates +5:30 (19800000 ms) to 5.
		Calendar cal = Calendar.getInstance();
		//得到该时区的标准时间偏移，单位ms
		int zoneOffset = cal.get(java.util.Calendar.ZONE_OFFSET);
		//得到该时区所在的每年夏时制的时间调整的偏移，单位ms
		int dstOffset = cal.get(java.util.Calendar.DST_OFFSET);
		//得到时区编号，有正负。
		return (zoneOffset + dstOffset) / 1000 / 3600;
	}
	
	 @SuppressLint("SimpleDateFormat")
	public static int getTime(String time_str,String formate)
	 {
		 int time = 0;
		 SimpleDateFormat sdf = new SimpleDateFormat(formate);
		 try {
			 Date d = sdf.parse(time_str);
			 time = (int) (d.getTime()/1000);
		 } catch (ParseException e) {
			 e.printStackTrace();
		 }
		 return time;
	 }
}
