/*
 * Checks XinYuanKit's answers for a handle with no device, and how adjust values read back after a
 * calibration on a logged-in device.
 */
package com.ixnezo.wukit.support_devs.xinyuan;

import static org.junit.Assert.*;

import com.ixnezo.wukit.KitHost;
import com.ixnezo.wukit.clibinterface.ClibXYWkq;
import com.ixnezo.wukit.clibinterface.ClibXYWkqAdjust;
import com.ixnezo.wukit.clibinterface.ClibXYWkqSmartMode;
import com.ixnezo.wukit.utils.KitShareData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XinYuanKitTest {
    @Test
    public void unknownHandleGivesNotFound() {
        XinYuanKit kit = KitHost.start().kit;
        // No device is logged in under 999, so info comes back null and every control call returns
        // -5.
        int none = 999;
        assertNull(kit.XinYuanGetInfo(none));
        assertEquals(-5, kit.xyCtrlPower(none, (byte) 1));
        assertEquals(-5, kit.xyCtrlTemp(none, (byte) 26));
        assertEquals(-5, kit.xyCtrlTimer(none, (short) 90));
        assertEquals(-5, kit.xyCtrlLockOnoff(none, (byte) 1));
        assertEquals(-5, kit.xyCtrlMode(none, (byte) 2));
        assertEquals(-5, kit.xyConfigSmartMode(none, new ClibXYWkqSmartMode()));
        assertEquals(-5, kit.xyCtrlAdjust(none, new ClibXYWkqAdjust()));
        assertEquals(-5, kit.xyCtrlSmarthomeMode(none, (byte) 2));
    }

    @Test
    public void adjustOffsets() {
        KitHost host = KitHost.start();
        // login returns the handle used for every call below.
        int h = host.login("201508040001", "wk8888");
        host.drain(200);
        ClibXYWkqAdjust adjust = new ClibXYWkqAdjust((byte) 5, (byte) 40, (byte) 10, (byte) 0, (byte) 2, (byte) 6);
        assertEquals(0, host.kit.xyCtrlAdjust(h, adjust));
        // Event 4 is the SDK's UE_MODIFY, seen once the device reports the change.
        assertNotNull(host.await(h, 3000, 4));
        XinYuanDev dev = (XinYuanDev) KitShareData.userManager.findWifiDev(h);
        // The device object keeps a stored form (25 and 3), while the kit's XinYuanGetInfo reports
        // the values as sent (5 and 2).
        assertEquals(25, dev.XinYuanGetInfo().adjust.temp_adj);
        assertEquals(3, dev.XinYuanGetInfo().adjust.temp_prottrig);
        ClibXYWkq info = host.kit.XinYuanGetInfo(h);
        assertEquals(5, info.adjust.temp_adj);
        assertEquals(2, info.adjust.temp_prottrig);
        // Reading through the kit again gives the same value and leaves the device's copy
        // unchanged, so the conversion is not written back into the device object.
        assertEquals(5, host.kit.XinYuanGetInfo(h).adjust.temp_adj);
        assertEquals(25, dev.XinYuanGetInfo().adjust.temp_adj);
    }
}
