/*
 * Handle-based LED API that mirrors DevLedApi, plus constants for the on, off and smart LED modes.
 */
package com.ixnezo.wukit.kitapis;

import com.ixnezo.wukit.clibinterface.ClibLedInfo;

public interface KitLedApi {
    public final static int AIRPLUG_LED_ON = 0;
    public final static int AIRPLUG_LED_OFF = 1;
    public final static int AIRPLUG_LED_SMART = 2;

    ClibLedInfo ledGetInfo(int handle);
    int ledSetPower(int handle, int power);
    int ledSetColor(int handle, int channel, int value);
}
