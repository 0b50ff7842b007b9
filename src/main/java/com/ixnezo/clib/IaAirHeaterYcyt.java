/*
 * Plain state holder for a Ycyt air heater: set and current temperature, mode, gear, two time
 * fields and an on/off flag.
 */
package com.ixnezo.clib;

public class IaAirHeaterYcyt {
 	/**
 	 * Gears start at 1, with CLOSE as a gear of its own. Mode numbering differs from IaAirHeater
 	 * (SLEEP is 3 here and 1 there), so values from the two classes can't be swapped.
 	 */
 	public static final int AIRHEATER_YCYT_GEAR_CLOSE = 1;	
	public static final int AIRHEATER_YCYT_GEAR_LOW = 2;	
	public static final int AIRHEATER_YCYT_GEAR_MID = 3;
	public static final int AIRHEATER_YCYT_GEAR_HI = 4;
	
	public static final int AIRHEATER_YCYT_MODE_COMFOT = 1;
	public static final int AIRHEATER_YCYT_MODE_FASTHOT = 2;
	public static final int AIRHEATER_YCYT_MODE_SLEEP = 3;
	public static final int AIRHEATER_YCYT_MODE_SAVE = 4;
	public static final int AIRHEATER_YCYT_MODE_TEMPER = 5;
			
    public int set_temp;
	public int cur_temp;
	public int mode;
	public int gear;
    public int time;
    public int time_on;
	public boolean onoff;
}
