/*
 * Plain state holder for an electric fan: work flag, gear (SLEEP 1 to HI 4), timer, shake flag and
 * power.
 */
package com.ixnezo.clib;

public class IaElectricfan {
	public static final short WHEEL_ITEM_TYPE_FAN_30M = 5;
	
	public static final int ELECTRICFAN_GEAR_SLEEP = 1;
	public static final int ELECTRICFAN_GEAR_LOW = 2;
	public static final int ELECTRICFAN_GEAR_MID = 3;
	public static final int ELECTRICFAN_GEAR_HI = 4;
	
	public boolean work;
	public int gear;
    public int timer;
    public boolean shake;
	public int power;
}
