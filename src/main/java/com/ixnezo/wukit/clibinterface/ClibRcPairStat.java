package com.ixnezo.wukit.clibinterface;

/**
 * Pairing state of CLib.ClRcGetMatchStatV2.
 */
public class ClibRcPairStat {
}
