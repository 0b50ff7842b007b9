/*
 * Handle-based smart-mode API that mirrors DevSmartApi. It has an info getter and, for each of
 * power-on, power-off and sleep, an enable setter and a parameter setter. Each setter returns an
 * int status code.
 */
package com.ixnezo.wukit.kitapis;

import com.ixnezo.wukit.clibinterface.ClibAirconSmartOffParam;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartOnParam;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartSleepParam;
import com.ixnezo.wukit.clibinterface.ClibSmartInfo;

public interface KitSmartApi {
    public ClibSmartInfo smartGetInfo(int handle);
    public int smartSetPowerOnEnable(int handle, boolean enable);
    public int smartSetPowerOffEnable(int handle, boolean enable);
    public int smartSetSleepEnable(int handle, boolean enable);
    public int smartSetPowerOnParam(int handle, ClibAirconSmartOnParam info);
    public int smartSetPowerOffParam(int handle, ClibAirconSmartOffParam info);
    public int smartSetSleepParam(int handle, ClibAirconSmartSleepParam info);
}
