package com.ixnezo.wukit.clibinterface;

import com.ixnezo.clib.PeriodTimer;

/**
 * V2 form of PeriodTimer, as CLib's period-timer V2 natives take it.
 */
public class ClibPeriodTimer extends PeriodTimer {
}
