package com.ixnezo.wukit.clibinterface;

import com.ixnezo.clib.AirPlugSmartSleep;

/**
 * V2 form of AirPlugSmartSleep, as CLib.ClSaAirSetSmartSleepParam takes it.
 */
public class ClibAirconSmartSleepParam extends AirPlugSmartSleep {
}
