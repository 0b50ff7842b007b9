/*
 * Per-device smart-mode settings for power-on, power-off and sleep. Each mode has an enable setter
 * and a parameter setter that takes its own Clib parameter type, and smartGetInfo reads the
 * current state back.
 */
package com.ixnezo.wukit.devapi;

import com.ixnezo.wukit.clibinterface.ClibAirconSmartOffParam;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartOnParam;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartSleepParam;
import com.ixnezo.wukit.clibinterface.ClibSmartInfo;

public interface DevSmartApi {
    ClibSmartInfo smartGetInfo();
    int smartSetPowerOnEnable(boolean enable);
    int smartSetPowerOffEnable(boolean enable);
    int smartSetSleepEnable(boolean enable);

    int smartSetPowerOnParam(ClibAirconSmartOnParam clibAirconSmartOnParam);
    int smartSetPowerOffParam(ClibAirconSmartOffParam clibAirconSmartOffParam);
    int smartSetSleepParam(ClibAirconSmartSleepParam clibAirconSmartSleepParam);
}
