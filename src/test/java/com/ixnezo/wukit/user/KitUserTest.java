/*
 * Follows how KitUser handles login results for three accounts: one whose login fails, one of an
 * unsupported type, and one that logs in and is then refreshed by a modify event. Each step waits
 * for the SDK event it expects before checking the user manager.
 */
package com.ixnezo.wukit.user;

import static org.junit.Assert.*;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.KitHost;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;
import com.ixnezo.wukit.support_devs.xinyuan.XinYuanDev;
import com.ixnezo.wukit.support_devs.xinyuan.XinYuanKit;
import com.ixnezo.wukit.utils.KitShareData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KitUserTest {
    @Test
    public void updateUserInfoBranchesThroughEvents() {
        KitHost host = KitHost.start();
        XinYuanKit kit = host.kit;
        // type -1/-1 (login not done): the user stays, without a device
        int bad = kit.addDev("201508040002", "wrong1");
        // Event 9 is the SDK login-error number, the one clib event 11 maps to.
        assertNotNull(host.await(bad, 3000, 9));
        KitUser user = KitShareData.userManager.findUser(bad);
        assertEquals(-1, user.userInfo.sub_type);
        assertNull(user.getDev());
        // unsupported type: logged out in the library and dropped
        int ap = kit.addDev("201508040004", "ap1616");
        assertNotNull(host.await(ap, 3000, 9));
        assertNull(KitShareData.userManager.findUser(ap));
        // The library itself no longer knows the handle.
        assertNull(CLib.ClSdkGetUserInfo(ap));
        // new device on UE_ONLINE, then the same device refreshed on UE_MODIFY
        int h = host.login("201508040001", "wk8888");
        host.drain(200);
        user = KitShareData.userManager.findUser(h);
        BaseWifiDev dev = user.getDev();
        assertTrue(dev instanceof XinYuanDev);
        // The old info object is kept to check below that it gets replaced.
        BaseWifiDevInfo info = dev.getDevInfo();
        kit.xyCtrlPower(h, (byte) 1);
        // Power control leads to event 4 (UE_MODIFY) on the same handle.
        assertNotNull(host.await(h, 3000, 4));
        assertEquals(1, user.devs.size());
        assertSame(dev, user.getDev());
        // The device object is reused while its info is a new object, and the user still holds
        // exactly one device.
        assertNotSame(info, dev.getDevInfo());
    }
}
