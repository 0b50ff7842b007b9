package com.ixnezo.wukit.clibinterface;

import com.ixnezo.clib.AirPlugSmartOn;

/**
 * V2 form of AirPlugSmartOn, as CLib.ClSaAirSetSmartOnParam takes it.
 */
public class ClibAirconSmartOnParam extends AirPlugSmartOn {
}
