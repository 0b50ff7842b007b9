package com.ixnezo.wukit.clibinterface;

/**
 * Lamp info LedeDev.ledeGetInfo returns.
 */
public class ClibLedeInfo {
}
