/*
 * Handle-based timer API that mirrors DevTimerApi: read timer info, set a timer, delete one by
 * byte index, and refresh.
 */
package com.ixnezo.wukit.kitapis;

import com.ixnezo.wukit.clibinterface.ClibBaseTimer;
import com.ixnezo.wukit.clibinterface.ClibTimerInfo;

public interface KitTimerApi {
    public ClibTimerInfo timerGetInfo(int handle);

    public int timerSet(int handle, ClibBaseTimer timer);

    public int timerDelete(int handle, byte index);

    public int timerRefresh(int handle);
}
