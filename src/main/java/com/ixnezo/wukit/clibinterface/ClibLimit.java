package com.ixnezo.wukit.clibinterface;

import com.ixnezo.clib.Limit;

/**
 * Limits of CLib.ClGetClibLimit, the same block as ClGetInfo's limit.
 */
public class ClibLimit extends Limit {
}
