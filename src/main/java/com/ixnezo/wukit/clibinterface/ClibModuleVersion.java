package com.ixnezo.wukit.clibinterface;

import com.ixnezo.clib.DevStateInfo;

/**
 * Version block of CLib.ClGetDevStateInfoV2, the same block as ClGetDevStateInfo's DevStateInfo.
 */
public class ClibModuleVersion extends DevStateInfo {
}
