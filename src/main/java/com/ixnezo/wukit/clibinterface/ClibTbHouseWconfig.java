package com.ixnezo.wukit.clibinterface;

import com.ixnezo.clib.HtchpWorkConfig;

/**
 * V2 form of HtchpWorkConfig, as CLib.ClTbSetWorkParamV2 takes it.
 */
public class ClibTbHouseWconfig extends HtchpWorkConfig {
}
