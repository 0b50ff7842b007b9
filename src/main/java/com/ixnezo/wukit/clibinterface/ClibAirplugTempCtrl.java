package com.ixnezo.wukit.clibinterface;

/**
 * Temperature control block of CLib.ClAcSetTempCtrlV2.
 */
public class ClibAirplugTempCtrl {
}
