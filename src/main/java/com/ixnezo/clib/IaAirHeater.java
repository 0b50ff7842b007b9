/*
 * Plain state holder for an air heater: on/off flag, gear (LOW 1 to HI 3), time, mode (SLEEP 1 to
 * FASTHOT 4), power and temperature.
 */
package com.ixnezo.clib;

public class IaAirHeater {
 	public static final int AIRHEATER_GEAR_LOW = 1;
	public static final int AIRHEATER_GEAR_MID = 2;
	public static final int AIRHEATER_GEAR_HI = 3;
	
	public static final int AIRHEATER_MODE_SLEEP = 1;
	public static final int AIRHEATER_MODE_SAVE = 2;
	public static final int AIRHEATER_MODE_COMFOT = 3;
	public static final int AIRHEATER_MODE_FASTHOT = 4;
	
	public boolean onoff;
	public int gear;
    public int time;
    public int mode;
    public int power;
	public int temp;
}
