package com.ixnezo.wukit.support_devs.eh_wk;

import com.ixnezo.wukit.devdata.BaseWifiDevInfo;

/**
 * Info of an EH air plug, as CLib.ClSdkGetDevEhAirplug returns it.
 */
public class EhAirplugInfo extends BaseWifiDevInfo {
}
