/*
 * Furnace state holder with two display formatters: getRemainTime renders remain_minute and
 * getPowerStr renders epower. Most branches put the unit on a new line.
 */
package com.ixnezo.clib;

public class LcFurnaceInfo {
	/**
	 * Result codes for furnace operations, bounded by AHE_BEGIN (1400) and AHE_END (1499).
	 */
	public static final short AHE_BEGIN = 1400;
	public static final short AHE_CTRL_OK = 1401;
	public static final short AHE_CTRL_FAIL = 1402;
	public static final short AHE_CTRL_TEMP_OK = 1403;
	public static final short AHE_CTRL_TEMP_FAIL = 1404;
	public static final short AHE_CTRL_TIMER_OK = 1405;
	public static final short AHE_CTRL_TIMER_FAIL = 1406;
	
	public static final short AHE_END = 1499;

	public static final short AH_HEAT_MODE_LOW = 2;
	public static final short AH_HEAT_MODE_HIGH = 3;
	
	public int handle;
	public boolean is_on;
	public boolean is_eco;
	public boolean is_shake;
	public boolean is_heating;
	
	public int heat_mode;
	public boolean is_topple_protect;
	public boolean is_temp_high_protect;
	public boolean is_furnace_high_protect;
	public boolean is_furnace_error;
	
	public int set_temp;
	public int room_temp;
	public int thermode_1_temp;
	public int thermode_2_temp;
	
	public int remain_minute;
	public int set_hour;
	public int timer_type;				
	public int epower;



	
	/**
	 * Formats the remaining time for display: under an hour as minutes (a negative time as 0),
	 * above 720 minutes as 12H, otherwise hours with one decimal.
	 */
	public String getRemainTime(){
		String remain_min="";
		if(remain_minute >= 0 && remain_minute < 60)
		{
		
			remain_min = remain_minute+"\n MIN";
		
		}
		else if(remain_minute > 720){
			remain_min ="12H";
		}
		else if(remain_minute < 0){
			remain_min ="0\n MIN ";
		}
		else
		{ 
			 // hours, truncated to one decimal place
			 int time=remain_minute*10/60;
			 // Example: 95 minutes gives 950/60 = 15, then 1.5, shown as "1.5H". Exactly 720 also
			 // lands here and shows "12.0H".
			 remain_min =time/10.0f+"H";
		}		
		return remain_min;
	}
	public String getPowerStr(){
		String power="";
		// Example: epower 2500 gives 2.5, shown as "2.5\nkwh". 12345 gives 12.345, which is 10 or
		// more, so it is cut to "12\nkwh".
		float kwh=(float)(epower/1000.0);
		if(kwh<10.0f)
		{
			power = kwh+"";
		}
		else power=(int)kwh+"";
		return power+"\nkwh";
	}
}
