/*
 * Handle-based electricity API that mirrors DevElecApi, with the target device handle as the first
 * argument of each call.
 */
package com.ixnezo.wukit.kitapis;

import com.ixnezo.wukit.clibinterface.ClibElecInfo;

public interface KitElecApi {
    ClibElecInfo elecGetInfo(int handle);
    int elecSetPeakTime(int handle, short start, short end);
    int elecSetValleyTime(int handle, short start, short end);
    int elecSetPeakPrice(int handle, int price);
    int elecSetValleyPrice(int handle, int price);
    int elecRefresh(int handle);
    int elecClear(int handle);
    int elecJustify(int handle, short value);
}
