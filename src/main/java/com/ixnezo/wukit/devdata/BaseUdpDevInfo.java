/*
 * Wi-Fi device data extended with a public field for UDP-specific common info.
 */
package com.ixnezo.wukit.devdata;

import com.ixnezo.wukit.clibinterface.ClibUdpComm;

public class BaseUdpDevInfo extends BaseWifiDevInfo {
    public ClibUdpComm commUdpInfo;
}
