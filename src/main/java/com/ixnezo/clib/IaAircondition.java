/*
 * Plain state holder for an air conditioner: on/off, mode, target temperature, power, timer and
 * current temperature.
 */
package com.ixnezo.clib;

public class IaAircondition {

	/**
	 * Modes count from 0 (AUTO), unlike the 1-based EQ_AIR_KEY_MODE values in Key.
	 */
	public static final int AIRCONDITION_MODE_AUTO = 0;
	public static final int AIRCONDITION_MODE_HOT = 1;
	public static final int AIRCONDITION_MODE_CLOD = 2;
	public static final int AIRCONDITION_MODE_DELDUM = 3;	
	public static final int AIRCONDITION_MODE_WIND = 4;		
	
	public boolean onoff;
    public int mode;
    public int temp;
    public int power;
    public int timer;
	public int cur_temp;
	
	
}
