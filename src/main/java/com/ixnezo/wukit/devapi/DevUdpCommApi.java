/*
 * Capability and validity queries answered by one UDP-based device, with no handle argument.
 */
package com.ixnezo.wukit.devapi;

public interface DevUdpCommApi {
    public boolean isDataValid();
    public boolean isSysVersionValid();
    public boolean isSupprotStmUpdate();
    public boolean isSupportReset();
    public boolean isSupportWifiSet();
}
