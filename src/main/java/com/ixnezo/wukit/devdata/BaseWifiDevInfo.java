/*
 * Data holder for a Wi-Fi device; BaseKit.getDevType reads sub_type and ext_type from its
 * commonInfo.
 */
package com.ixnezo.wukit.devdata;

import com.ixnezo.wukit.clibinterface.ClibCommonDevInfo;

public class BaseWifiDevInfo {
    public ClibCommonDevInfo commonInfo;
}
