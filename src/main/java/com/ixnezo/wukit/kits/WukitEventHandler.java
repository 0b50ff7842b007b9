/*
 * Callback for CLib events, receiving the event code, object handle and error number.
 */
package com.ixnezo.wukit.kits;

public interface WukitEventHandler{
    public static final int HANDLE_ALL=0;

    void callback(int event, int handle, int errno);
}
