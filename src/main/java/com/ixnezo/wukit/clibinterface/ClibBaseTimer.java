package com.ixnezo.wukit.clibinterface;

import com.ixnezo.clib.DevTimer;

/**
 * V2 form of DevTimer, as CLib's ClSaAirModifyTimerV2 and ClEbTimerSetV2 take it.
 */
public class ClibBaseTimer extends DevTimer {
}
