package com.ixnezo.wukit.clibinterface;

import com.ixnezo.clib.CodeMatchState;

/**
 * V2 form of CodeMatchState, as CLib.ClGetCodeMatchStateV2 returns it.
 */
public class ClibAirplugMatchState extends CodeMatchState {
}
