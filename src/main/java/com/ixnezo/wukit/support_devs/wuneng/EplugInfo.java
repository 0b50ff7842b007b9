package com.ixnezo.wukit.support_devs.wuneng;

import com.ixnezo.wukit.devdata.BaseWifiDevInfo;

/**
 * Info of a Wuneng plug, as CLib.ClSdkGetDevEplug returns it.
 */
public class EplugInfo extends BaseWifiDevInfo {
}
