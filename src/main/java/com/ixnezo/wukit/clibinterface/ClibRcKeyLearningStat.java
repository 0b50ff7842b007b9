package com.ixnezo.wukit.clibinterface;

/**
 * Key learning state of CLib.ClRcGetLearnStatV2.
 */
public class ClibRcKeyLearningStat {
}
