package com.ixnezo.wukit.support_devs.wukong;

import com.ixnezo.wukit.devdata.BaseWifiDevInfo;

/**
 * Info of a Wukong air plug, as CLib.ClSdkGetDevAirplug returns it.
 */
public class AirplugInfo extends BaseWifiDevInfo {
}
