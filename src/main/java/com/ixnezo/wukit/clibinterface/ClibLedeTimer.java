package com.ixnezo.wukit.clibinterface;

import com.ixnezo.clib.LedeLampTimerInfo;

/**
 * V2 form of LedeLampTimerInfo, as CLib.ClLedeSetTimer takes it.
 */
public class ClibLedeTimer extends LedeLampTimerInfo {
}
