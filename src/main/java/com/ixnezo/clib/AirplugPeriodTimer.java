/*
 * Adds nothing to PeriodTimer; it gives air-plug period timers their own type.
 */
package com.ixnezo.clib;

public class AirplugPeriodTimer extends PeriodTimer {
}
