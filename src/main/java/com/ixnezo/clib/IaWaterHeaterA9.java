/*
 * Plain state holder for an A9 water heater: set and current temperature, mode, several on/off
 * flags, fire level, count and gas.
 */
package com.ixnezo.clib;

public class IaWaterHeaterA9 {

	/**
	 * FIRE_ALL (3) equals the bitwise OR of FIRE_LEFT (1) and FIRE_RIGHT (2), with NO as 0.
	 */
	public static final int WATTER_A9_FIRE_NO = 0;		
	public static final int WATTER_A9_FIRE_LEFT = 1;		
	public static final int WATTER_A9_FIRE_RIGHT = 2;	
	public static final int WATTER_A9_FIRE_ALL = 3;	
	
	/**
	 * Mode values start at 1, and the mode field holds one of them.
	 */
	public static final int WATTER_A9_MODE_AUTO = 1;		
	public static final int WATTER_A9_MODE_BATH = 2;	
	public static final int WATTER_A9_MODE_DISHES = 3;	
	public static final int WATTER_A9_MODE_VWGE = 4;		
	public static final int WATTER_A9_MODE_CLOTHES = 5;	
	
	public int temp_set;
	public int temp_current;
	public int mode;			
	public boolean wind_on;
	public boolean water_on;
	public boolean fire_on;
	public boolean is_first;
	public boolean little_on;
	public boolean large_on;
	public boolean is_t1;
	public boolean is_t2;
	public int fire_level;
	public int count;
	public int gas;	
}
