/*
 * Adds nothing to PeriodTimer. TimerInfo's period_timers array uses this type.
 */
package com.ixnezo.clib;

public class UdpPeriodTimer extends PeriodTimer {	

}
