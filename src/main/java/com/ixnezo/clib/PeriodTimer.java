/*
 * Weekly on/off timer: a DevTimer start time plus a duration in minutes, with week as a bit mask
 * from sunBit 0x01 to satBit 0x40. checkConflict compares two timers, first on shared days and
 * then for time that runs past midnight into the next day, and returns NONE, SAME or OVERLAP.
 * check flags a timer of zero length.
 */
package com.ixnezo.clib;

public class PeriodTimer extends DevTimer {
	public static final int CONFLICT_NONE = 0;
	public static final int CONFLICT_SAME = 1;
	public static final int CONFLICT_OVERLAP = 2;
	public static final int CONFLICT_SELFT = 3;
	public int duration;
	public static int sunBit = 0x01;
	public static int monBit = 0x02;
	public static int tuesBit = 0x04;
	public static int wedBit = 0x08;
	public static int thusBit = 0x10;
	public static int firBit = 0x20;
	public static int satBit = 0x40;
	public static int OFF_TIMER_DISABLE = 0xFFFF;
	
	public PeriodTimer(){
	}
	
	public PeriodTimer(PeriodTimer t){
		id = t.id;
		hour = t.hour;
		minute = t.minute;
		enable = t.enable;
		onoff = t.onoff;
		week = t.week;
		duration = t.duration;
	}
	
	public void copy(PeriodTimer t){
		id = t.id;
		hour = t.hour;
		minute = t.minute;
		enable = t.enable;
		onoff = t.onoff;
		week = t.week;
		duration = t.duration;
	}
	
	/**
	 * Off time is start plus duration. Example: 22:50 for 30 minutes gives (22 + 80/60) % 24 = 23
	 * here and (50 + 30) % 60 = 20 in getOffMin, so 23:20. When onoff is false, the start time is
	 * returned.
	 */
	public int getOffHour(){
		if(this.onoff)
			return (this.hour + (this.duration+this.minute)/60)%24;
		return this.hour;
	}
	
	public int getOffMin(){
		if(this.onoff)
			return (this.minute + this.duration)%60;
		return this.minute;
	}
	
	/**
	 * Ignores week and compares minutes from midnight with inclusive ends, so 08:00 for 60 and
	 * 09:00 for 30 touch at 540 and count as OVERLAP. A shared start gives SAME only if the
	 * durations also match.
	 */
	private int checkConflictSameDay(PeriodTimer t){
		int ret = CONFLICT_NONE;
		
		int absoluteMinOn = this.hour * 60 + this.minute;
		int absoluteMinOff = absoluteMinOn + this.duration;
		int absoluteMinOn1 = t.hour * 60 + t.minute;
		int absoluteMinOff1 = absoluteMinOn1 + t.duration;
		
		
		if(this.hour == t.hour && this.minute == t.minute){
			if(this.duration == t.duration){
				ret = CONFLICT_SAME;
			}else{
				ret = CONFLICT_OVERLAP;
			}
		}
		else if(	(absoluteMinOn >= absoluteMinOn1 && absoluteMinOn <= absoluteMinOff1) ||
				(absoluteMinOff >= absoluteMinOn1 && absoluteMinOff <=absoluteMinOff1)||
				(absoluteMinOn <= absoluteMinOn1 && absoluteMinOff >=absoluteMinOff1)
			){
			ret = CONFLICT_OVERLAP;
		}
		
		return ret;
	}
	/**
	 * True when start plus duration reaches 1440 or more. 23:00 for 60 ends at exactly 1440 and
	 * counts.
	 */
	public boolean isCrossDay(){
		boolean ret = false;
		if(this.hour * 60 + this.minute + this.duration >= 24 * 60){
			ret = true;
		}
		return ret;
	}

	/**
	 * check if conflicted with another timer
	 * 
	 * @param t
	 *            another timer
	 * @return 0 means not conflict, other means conflict type
	 * 
	 */
	public int checkConflict(PeriodTimer t) {
		int ret = CONFLICT_NONE;
		int fakeWeek = 0;
		// Shared weekday bits, or both masks zero, put the timers on the same day.
		if ((this.week & t.week) != 0 || (this.week == 0 && t.week == 0)) {
			ret = checkConflictSameDay(t);
			if (ret != CONFLICT_NONE) {
				return ret;
			}
		}

		// Shifting week left by one moves each day to the next. The Saturday bit is wrapped around
		// to Sunday by ORing in 1.
		if ((this.week & satBit) != 0) {
			fakeWeek = (this.week << 1) | 1;
		} else {
			fakeWeek = (this.week << 1);
		}
		if ((fakeWeek & t.week) != 0) {
			if (isCrossDay()) {
				/* the previous day conflict try */
				PeriodTimer fakeTimer = new PeriodTimer();
				// The part past midnight becomes a timer starting at 00:00. Example: 23:00 for 120
				// gives 1500 - 1440 = 60 minutes, which overlaps t at 00:30 on the following day.
				fakeTimer.hour = 0;
				fakeTimer.minute = 0;
				fakeTimer.duration = this.hour * 60 + this.minute
						+ this.duration - 24 * 60;
				ret = fakeTimer.checkConflictSameDay(t);
				if (ret != CONFLICT_NONE) {
					return CONFLICT_OVERLAP;
				}
			}
		}
		// The same check with roles swapped, for t running past midnight into a day of this timer.
		if ((t.week & satBit) != 0) {
			fakeWeek = (t.week << 1) | 1;
		} else {
			fakeWeek = (t.week << 1);
		}
		if ((fakeWeek & this.week) != 0) {
			if (t.isCrossDay()) {
				/* the previous day conflict try */
				PeriodTimer fakeTimer = new PeriodTimer();
				fakeTimer.hour = 0;
				fakeTimer.minute = 0;
				fakeTimer.duration = t.hour * 60 + t.minute + t.duration
						- 24 * 60;
				ret = fakeTimer.checkConflictSameDay(this);
				if (ret != CONFLICT_NONE) {
					return CONFLICT_OVERLAP;
				}
			}
		}

		return CONFLICT_NONE;
	}
	/**
	 * A zero duration is reported as CONFLICT_SELFT. Any other value passes, including a negative
	 * one.
	 */
	public int check(){
		if(this.duration == 0 )
			return CONFLICT_SELFT;
		return CONFLICT_NONE;
	}
}
