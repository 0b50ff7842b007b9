/*
 * Per-device timer management: read timer info, set a timer, delete one by byte index, and
 * refresh.
 */
package com.ixnezo.wukit.devapi;

import com.ixnezo.wukit.clibinterface.ClibBaseTimer;
import com.ixnezo.wukit.clibinterface.ClibTimerInfo;

public interface DevTimerApi {
    ClibTimerInfo timerGetInfo();

    int timerSet(ClibBaseTimer timer);
    int timerDelete(byte index);
    int timerRefresh();
}
