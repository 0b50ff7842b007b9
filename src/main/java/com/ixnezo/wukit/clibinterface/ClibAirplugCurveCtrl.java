package com.ixnezo.wukit.clibinterface;

/**
 * Temperature curve block of CLib.ClAcSetTempCurve.
 */
public class ClibAirplugCurveCtrl {
}
