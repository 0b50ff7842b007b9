package com.ixnezo.wukit.kits.clibevent;

import com.ixnezo.clib.CLib;

public class ScanEventMapper extends BaseEventMapper {
    public ScanEventMapper(int begin, int end) {
        super(begin, end);
    }

    @Override
    protected int doMap(int event) {
        // Only the LAN device list change (LDPE_DEVICE_CHANGED) reaches the app.
        if (event == CLib.LDPE_DEVICE_CHANGED) {
            return PE_DEV_CHANGED;
        }
        // Other events in this mapper's range are still claimed, so ClibEventPump drops them
        // rather than trying later mappers.
        return NOT_SUPPORT;
    }
}
