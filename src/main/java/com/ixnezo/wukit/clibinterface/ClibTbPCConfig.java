package com.ixnezo.wukit.clibinterface;

/**
 * Config block of CLib.ClTbCommConfigV2.
 */
public class ClibTbPCConfig {
}
