package com.ixnezo.wukit.clibinterface;

/**
 * LED info of DevLedApi.ledGetInfo.
 */
public class ClibLedInfo {
}
