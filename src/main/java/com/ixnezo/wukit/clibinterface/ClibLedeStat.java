package com.ixnezo.wukit.clibinterface;

import com.ixnezo.clib.LedeLampInfo;

/**
 * V2 form of LedeLampInfo, as CLib.ClLEDECtrStateV2 takes it.
 */
public class ClibLedeStat extends LedeLampInfo {
}
