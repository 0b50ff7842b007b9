package com.ixnezo.wukit.clibinterface;

import com.ixnezo.clib.AirPlugSmartOff;

/**
 * V2 form of AirPlugSmartOff, as CLib.ClSaAirSetSmartPowerOffParam takes it.
 */
public class ClibAirconSmartOffParam extends AirPlugSmartOff {
}
