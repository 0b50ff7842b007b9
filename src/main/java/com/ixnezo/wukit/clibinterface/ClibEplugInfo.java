package com.ixnezo.wukit.clibinterface;

/**
 * Plug info EplugDev.epGetInfo returns.
 */
public class ClibEplugInfo {
}
