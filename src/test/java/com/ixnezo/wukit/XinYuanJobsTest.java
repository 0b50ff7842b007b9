/*
 * Drives XinYuanKit jobs through KitHost as an app would. JUnit makes a new instance for each
 * test, so login() starts the host on its first call and reuses it after. Each login waits for
 * event 3 and then drains other events for 200 ms, so later awaits see only what the step under
 * test raised. The tests cover release and restart, per-handle event registration, LAN probing,
 * login errors, account jobs, firmware update and thermostat controls. Each step is checked by its
 * return code and the event it raises.
 */
package com.ixnezo.wukit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.ixnezo.wukit.clibinterface.ClibModuleVersion;
import com.ixnezo.wukit.clibinterface.ClibXYWkq;
import com.ixnezo.wukit.clibinterface.ClibXYWkqAdjust;
import com.ixnezo.wukit.clibinterface.ClibXYWkqSmartMode;
import com.ixnezo.wukit.kits.BaseKit;
import com.ixnezo.wukit.kits.KitClibService;
import com.ixnezo.wukit.support_devs.xinyuan.XinYuanDev;
import com.ixnezo.wukit.support_devs.xinyuan.XinYuanKit;
import com.ixnezo.wukit.user.KitLanDev;
import com.ixnezo.wukit.utils.KitShareData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

/** Jobs 1-7 through XinYuanKit as the app uses it. */
@RunWith(RobolectricTestRunner.class)
public class XinYuanJobsTest {
    private KitHost host;
    private XinYuanKit kit;

    private int login(String sn, String pwd) {
        // Started only once per test; a second login reuses the same host and its event list.
        host = host == null ? KitHost.start() : host;
        kit = host.kit;
        // host.login waits up to 5 s for event 3 and returns -1 if it does not come.
        int handle = host.login(sn, pwd);
        assertTrue(handle > 0);
        // Drops the rest of the login's events so they cannot satisfy a later await.
        host.drain(200);
        return handle;
    }

    private int[] loginError(String sn, String pwd) {
        int handle = kit.addDev(sn, pwd);
        // Waits up to 3 s for event 9 on this handle and returns the handle with its errno.
        int[] e = host.await(handle, 3000, 9);
        assertNotNull(e);
        return new int[]{handle, e[2]};
    }

    @Test
    public void startReleaseAndStartAgain() {
        int handle = login("201508040001", "wk8888");
        // release() stops KitClibService, which the shadow application records as a stopped
        // service.
        kit.release();
        assertEquals(KitClibService.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStoppedService().getComponent().getClassName());
        // After release, a control still returns 0 but no event 4 arrives within 300 ms.
        assertEquals(0, kit.xyCtrlPower(handle, (byte) 1));
        assertNull(host.await(handle, 300, 4));
        // A new start works again and reports a name limit of 32.
        host = KitHost.start();
        assertEquals(32, host.kit.getLimitation().max_user_name_len);
        assertTrue(host.login("201508040001", "wk8888") > 0);
    }

    @Test
    public void eventsForOneHandle() {
        int h1 = login("201508040001", "wk8888");
        int h2 = login("201508040002", "xy2016");
        // A second recorder, never started, registered for events 0 to 99 on h1 only.
        KitHost app = new KitHost();
        kit.registerEvent(0, 99, h1, app);
        kit.xyCtrlPower(h2, (byte) 1);
        assertNotNull(host.await(h2, 3000, 4));
        kit.xyCtrlPower(h1, (byte) 1);
        assertNotNull(host.await(h1, 3000, 4));
        // It sees h1's event but not h2's, while host, registered for all handles, sees both.
        assertNotNull(app.await(h1, 100, 4));
        assertNull(app.await(h2, 100, 4));
        kit.unRegisterEvent(app);
        kit.xyCtrlPower(h1, (byte) 0);
        assertNotNull(host.await(h1, 3000, 4));
        // After unRegisterEvent it gets nothing, though host still sees h1's event 4.
        assertNull(app.await(0, 100, 4));
    }

    @Test
    public void lanProbe() {
        host = KitHost.start();
        // On start, the probe raises event 101 with errno 0.
        assertEquals(0, host.await(0, 3000, 101)[2]);
        ArrayList<Long> sns = new ArrayList<Long>();
        for (KitLanDev dev : host.kit.getLanDevInfo()) {
            sns.add(dev.dev_sn);
        }
        // The LAN list holds 201508040001 and 201508040002 but not 201508040004, the serial that
        // loginError later finds unsupported.
        assertTrue(sns.contains(201508040001L) && sns.contains(201508040002L));
        assertFalse(sns.contains(201508040004L));
        // Stopping, draining and starting again raises a fresh event 101.
        host.kit.stopProbe();
        host.drain(100);
        host.kit.startProbe();
        assertNotNull(host.await(0, 3000, 101));
    }

    @Test
    public void addDevAndLoginErrors() {
        int handle = login("201508040001", "wk8888");
        // The kit stores the logged-in device as a XinYuanDev.
        assertTrue(KitShareData.userManager.findWifiDev(handle) instanceof XinYuanDev);
        int[] bad = loginError("201508040002", "wrong1");
        // A wrong password gives errno -18, also kept as the handle's last error; an unknown
        // serial gives -16.
        assertEquals(-18, bad[1]);
        assertEquals(-18, kit.getLastErr(bad[0]));
        assertEquals(-16, loginError("201599999999", "wk8888")[1]);
        int[] unsupported = loginError("201508040004", "ap1616");
        // An unsupported device type gives -2 and leaves no user info for its handle.
        assertEquals(-2, unsupported[1]);
        assertNull(kit.getUserInfo(unsupported[0]));
    }

    @Test
    public void accountAndFacts() {
        int h = login("201508040001", "wk8888");
        assertEquals(0, kit.rename(h, "Hall"));
        // Rename is confirmed by event 7, a password change by event 5, and the login with the new
        // password by event 3.
        assertNotNull(host.await(h, 3000, 7));
        assertEquals("Hall", kit.getNickName(h));
        assertTrue(kit.isSamePasswd(h, "wk8888"));
        assertFalse(kit.isSamePasswd(h, "nope"));
        assertEquals(0, kit.modPasswd(h, "xy9999"));
        assertNotNull(host.await(h, 3000, 5));
        assertEquals(0, kit.modPasswdLogin(h, "xy9999"));
        assertNotNull(host.await(h, 3000, 3));
        assertEquals(0, kit.reboot(h));
        // Reboot raises event 2 and then event 3, which is waited for up to 5 s.
        assertNotNull(host.await(h, 3000, 2));
        assertNotNull(host.await(h, 5000, 3));
        assertTrue(kit.isOnline(h));
        assertEquals(201508040001L, kit.getSn(h));
        assertEquals(BaseKit.DevType.DEV_XINYUAN, kit.getDevType(h));
        assertTrue(kit.isDataValid(h) && kit.isSysVersionValid(h) && kit.isSupprotStmUpdate(h)
                && kit.isSupportReset(h) && kit.isSupportWifiSet(h));
        int h2 = login("201508040002", "xy2016");
        // Deleting by handle and by serial both return 0; afterwards only h is left.
        assertEquals(0, kit.delDev(h2));
        int h3 = login("201508040002", "xy2016");
        assertTrue(kit.getAllDevHandles().contains(h3));
        assertEquals(0, kit.delDev("201508040002"));
        assertEquals(1, kit.getAllDevHandles().size());
        // Logout returns 0 and raises event 1.
        assertEquals(0, kit.logout(h));
        assertNotNull(host.await(h, 3000, 1));
    }

    @Test
    public void firmware() throws IOException {
        int h = login("201508040001", "wk8888");
        ClibModuleVersion version = kit.getVersionInfo(h);
        // The device starts at 1.2.0 with 1.3.2 available; versionCheck raises event 10.
        assertEquals("1.2.0", version.soft_version);
        assertEquals("1.3.2", version.new_version);
        assertEquals(0, kit.versionCheck(h, 0));
        assertNotNull(host.await(h, 3000, 10));
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "xinyuan.img");
        // The image holds the target version; update raises event 11, and soft_version becomes
        // 1.3.2.
        try (FileWriter w = new FileWriter(image)) {
            w.write("1.3.2\n");
        }
        assertEquals(0, kit.update(h, image.getPath()));
        assertNotNull(host.await(h, 3000, 11));
        assertEquals("1.3.2", kit.getVersionInfo(h).soft_version);
        // A path to no file is refused with -15.
        assertEquals(-15, kit.update(h, image.getPath() + ".missing"));
    }

    private ClibXYWkq changed(int h, int ret) {
        // Each control must return 0 and raise event 4 before the state is read back.
        assertEquals(0, ret);
        assertNotNull(host.await(h, 3000, 4));
        return kit.XinYuanGetInfo(h);
    }

    @Test
    public void thermostat() {
        int h = login("201508040001", "wk8888");
        // Each setting is read back from a fresh XinYuanGetInfo after its event.
        assertEquals(1, changed(h, kit.xyCtrlPower(h, (byte) 1)).onoff);
        assertEquals(26, changed(h, kit.xyCtrlTemp(h, (byte) 26)).cur_dst_temp);
        assertEquals(90, changed(h, kit.xyCtrlTimer(h, (short) 90)).remain_time);
        assertEquals(1, changed(h, kit.xyCtrlLockOnoff(h, (byte) 1)).lock);
        ClibXYWkq now = changed(h, kit.xyCtrlMode(h, (byte) 2));
        assertEquals(2, now.mode);
        ClibXYWkqSmartMode smart = now.smart_mode;
        smart.mode = 1;
        // Smart mode is sent back with only mode changed.
        assertEquals(1, changed(h, kit.xyConfigSmartMode(h, smart)).smart_mode.mode);
        ClibXYWkqAdjust adjust = new ClibXYWkqAdjust((byte) 5, (byte) 40, (byte) 10, (byte) 0, (byte) 2, (byte) 6);
        // The second adjust argument is read back as temp_top, 40.
        assertEquals(40, changed(h, kit.xyCtrlAdjust(h, adjust)).adjust.temp_top);
        assertEquals(2, changed(h, kit.xyCtrlSmarthomeMode(h, (byte) 2)).smart_mode.mode);
        // Temperature 120 is refused with -15, and no event is waited for.
        assertEquals(-15, kit.xyCtrlTemp(h, (byte) 120));
    }
}
