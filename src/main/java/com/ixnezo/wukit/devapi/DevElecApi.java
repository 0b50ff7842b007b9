/*
 * Per-device electricity settings and data: read the info object, set peak and valley time windows
 * and prices, refresh, clear, and a justify call taking a short value.
 */
package com.ixnezo.wukit.devapi;

import com.ixnezo.wukit.clibinterface.ClibElecInfo;

public interface DevElecApi {
    ClibElecInfo elecGetInfo();

    int elecSetPeakTime(short start, short end);
    int elecSetValleyTime(short start, short end);
    int elecSetPeakPrice(int price);
    int elecSetValleyPrice(int price);
    int elecRefresh();
    int elecClear();
    int elecJustify(short value);
}
