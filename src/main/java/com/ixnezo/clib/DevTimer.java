/*
 * A device timer; compareTo orders by time of day alone, so 7:30 (450 minutes) sorts before 8:00
 * (480), ignoring week, id and enable.
 */
package com.ixnezo.clib;

public class DevTimer implements Comparable<DevTimer>{
	public int id;
	public boolean enable;
	public int week;
	public int hour;
	public int minute;
	public boolean onoff;
	
	@Override
	public int compareTo(DevTimer another) {
		int thisTime=this.hour*60+this.minute;
		int anotherTime=another.hour*60+another.minute;
		if (thisTime>anotherTime) 
			return 1;
		else if (thisTime==anotherTime) 
			return 0;
		else
			return -1;
	}
}
