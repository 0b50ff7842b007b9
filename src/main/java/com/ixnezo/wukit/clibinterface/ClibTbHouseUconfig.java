package com.ixnezo.wukit.clibinterface;

import com.ixnezo.clib.HtchpUserConfig;

/**
 * V2 form of HtchpUserConfig, as CLib.ClTbCtrlStatV2 takes it.
 */
public class ClibTbHouseUconfig extends HtchpUserConfig {
}
