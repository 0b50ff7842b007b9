/*
 * Per-device LED control: read LED info, set power, and set a value for one channel.
 */
package com.ixnezo.wukit.devapi;

import com.ixnezo.wukit.clibinterface.ClibLedInfo;

public interface DevLedApi {
    ClibLedInfo ledGetInfo();
    int ledSetPower(int power);
    int ledSetColor(int channel, int value);
}
