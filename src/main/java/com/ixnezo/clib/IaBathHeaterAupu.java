/*
 * State holder for an Aupu bath heater, with its switches, a wind level, a timer and one derived
 * check.
 */
package com.ixnezo.clib;

public class IaBathHeaterAupu {
	
	public static final int IA_BATHHEATER_AUPU_WIND_CLOSE = 0;
	public static final int IA_BATHHEATER_AUPU_WIND_OPEN_WEAK = 1;
	public static final int IA_BATHHEATER_AUPU_WIND_OPEN_STRONG = 2;
	
	public boolean onoff;
	public boolean anion;	
	public boolean light;		
	public boolean ventilat;
	public boolean dry;
	public int wind;		
	public int timer;


	
	/**
	 * True when anion, dry or ventilat is set or wind is not CLOSE. onoff and light are ignored,
	 * so with only light on the result is false.
	 */
	public boolean isPowerEnable() {

		if(anion || dry || ventilat || wind != IA_BATHHEATER_AUPU_WIND_CLOSE )
			return true;
		else
			return false;
	}
}
