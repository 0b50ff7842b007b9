package com.ixnezo.wukit.clibinterface;

/**
 * Light-study sample of ClibUdpDevStat.light_study.
 */
public class ClibLightSample {
}
