package com.ixnezo.clib;

import java.util.Calendar;

/**
 * Profile of one family member for health tracking.
 */
public class HealthMemberInfo {
	public static final int SX_WOMEN = 1;
	public static final int SX_MAN = 0;

	public static final int CAREER_NORMAL = 1;
	public static final int CARRER_SPORT = 2;
	public static final int CARRER_PROFESSIONAL = 0;
	
	public int id;
	public int is_current;
	public int action;
	public String name;
	public int step;
	public int sex;
	public int bd_year;
	public int bd_month;
	public int height;
	public int career;
	public int weight;

	/**
	 * Current year minus bd_year, less one if the current month (1 to 12) is before bd_month; in
	 * the birth month, or when bd_year is the current year, no year is taken off.
	 */
	public int get_old( ){
		Calendar ca = Calendar.getInstance(); 
		int old  = ca.get(Calendar.YEAR)-bd_year;
		int moth = ca.get(Calendar.MONTH)+1;
		if(bd_year<ca.get(Calendar.YEAR)&& moth < bd_month){
			old--;
		}
		return old;
	}

}
