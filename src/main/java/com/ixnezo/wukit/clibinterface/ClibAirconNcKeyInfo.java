package com.ixnezo.wukit.clibinterface;

/**
 * Key-panel info NcAirplugApi.ncGetInfo returns.
 */
public class ClibAirconNcKeyInfo {
}
