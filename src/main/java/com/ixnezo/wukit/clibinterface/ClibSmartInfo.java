package com.ixnezo.wukit.clibinterface;

/**
 * Smart-mode info of DevSmartApi.smartGetInfo.
 */
public class ClibSmartInfo {
}
