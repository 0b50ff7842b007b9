/*
 * Runs XinYuanKit the way an app would, under Robolectric, and prints each step's result instead
 * of asserting it; inputs come from system properties, each with a default. run() starts KitHost,
 * reads the limits, waits for a LAN probe event and logs in, stopping after release if login
 * fails. It then drives the thermostat controls, account jobs, device facts, firmware check and
 * update, three logins meant to fail and two smart-config rounds. It ends by deleting the device,
 * unregistering and releasing. Each wait goes through host.await, which runs the main looper and
 * removes the matched event from KitHost's list, so no event is reported twice.
 */
package com.ixnezo.example;

import com.ixnezo.wukit.KitHost;
import com.ixnezo.wukit.clibinterface.ClibLimit;
import com.ixnezo.wukit.clibinterface.ClibModuleVersion;
import com.ixnezo.wukit.clibinterface.ClibXYWkq;
import com.ixnezo.wukit.clibinterface.ClibXYWkqAdjust;
import com.ixnezo.wukit.clibinterface.ClibXYWkqSmartMode;
import com.ixnezo.wukit.kitapis.KitConfigApi;
import com.ixnezo.wukit.kits.clibevent.BaseEventMapper;
import com.ixnezo.wukit.support_devs.xinyuan.XinYuanKit;
import com.ixnezo.wukit.user.KitLanDev;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The start: plays an app that uses wukit, and Android's part under Robolectric, and prints what
 * each job gives back. Input comes from -D properties (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
public class XinYuanExample {
    /**
     * Returns the -D property for key, or def when it is not set.
     */
    private static String in(String key, String def) {
        return System.getProperty(key, def);
    }

    private KitHost host;
    private XinYuanKit kit;

    private void show(String what, Object result) {
        // Pads the label to 34 characters, left-aligned, so results line up in a column.
        System.out.println(String.format("%-34s %s", what, result));
    }

    private String event(int event, int handle) {
        // Waits up to 8 s; e is {event, handle, errno}, and handle 0 accepts any handle.
        int[] e = host.await(handle, 8000, event);
        // A timeout prints as, for example, "no event 4" instead of failing the run.
        return e == null ? "no event " + event : "event " + e[0] + " errno " + e[2];
    }

    /** addDev and its outcome: the handle once UE_ONLINE, else 0 after printing the SDK's error. */
    private int login(String what, String sn, String pwd) {
        int handle = kit.addDev(sn, pwd);
        show(what + "addDev(" + sn + ")", handle);
        // A non-positive handle means addDev refused the device, so there is nothing to wait for.
        if (handle <= 0) return 0;
        // Either event ends the wait, so a rejected login is printed as soon as it is reported.
        int[] e = host.await(handle, 8000, BaseEventMapper.UE_ONLINE, BaseEventMapper.UE_LOGIN_ERROR);
        if (e != null && e[0] == BaseEventMapper.UE_ONLINE) {
            show("  UE_ONLINE", "event " + e[0]);
            return handle;
        }
        show("  UE_LOGIN_ERROR", e == null ? "none" : "errno " + e[2]);
        show("  getLastErr", kit.getLastErr(handle));
        // The rejected device is deleted before 0 is returned.
        show("  delDev", kit.delDev(handle));
        return 0;
    }

    @Test
    public void run() throws IOException {
        String sn = in("sn", "201508040001");
        String pwd = in("password", "wk8888");
        // Byte.parseByte throws for text that is not a whole number from -128 to 127.
        byte temp = Byte.parseByte(in("temperature", "26"));

        host = KitHost.start();
        kit = host.kit;
        ClibLimit limit = kit.getLimitation();
        show("init: limits (name, password)", limit.max_user_name_len + ", " + limit.max_user_passwd_len);

        // Handle 0, because the probe event is not tied to one device.
        show("probe: PE_DEV_CHANGED", event(BaseEventMapper.PE_DEV_CHANGED, 0));
        for (KitLanDev dev : kit.getLanDevInfo()) {
            show("  LAN device", dev.dev_sn + " type " + dev.dev_type + "/" + dev.ext_type);
        }

        int handle = login("", sn, pwd);
        // Login failed: release before leaving, as at the end of the run.
        if (handle == 0) {
            kit.release();
            return;
        }
        show("XinYuanGetInfo", info(handle));

        // String concatenation runs left to right, so the control call is made before modified()
        // waits for its UE_MODIFY.
        show("xyCtrlPower(1)", kit.xyCtrlPower(handle, (byte) 1) + ", " + modified(handle));
        show("xyCtrlTemp(" + temp + ")", kit.xyCtrlTemp(handle, temp) + ", " + modified(handle));
        show("xyCtrlTimer(90)", kit.xyCtrlTimer(handle, (short) 90) + ", " + modified(handle));
        show("xyCtrlLockOnoff(1)", kit.xyCtrlLockOnoff(handle, (byte) 1) + ", " + modified(handle));
        show("xyCtrlMode(2)", kit.xyCtrlMode(handle, (byte) 2) + ", " + modified(handle));
        // Starts from the device's current smart mode and changes only mode, so its other fields
        // are sent back as they are.
        ClibXYWkqSmartMode smart = kit.XinYuanGetInfo(handle).smart_mode;
        smart.mode = 1;
        show("xyConfigSmartMode(mode 1)", kit.xyConfigSmartMode(handle, smart) + ", " + modified(handle));
        ClibXYWkqAdjust adjust = new ClibXYWkqAdjust((byte) 5, (byte) 40, (byte) 10, (byte) 0, (byte) 2, (byte) 6);
        show("xyCtrlAdjust(temp_adj 5)", kit.xyCtrlAdjust(handle, adjust) + ", " + modified(handle));
        show("xyCtrlSmarthomeMode(2)", kit.xyCtrlSmarthomeMode(handle, (byte) 2) + ", " + modified(handle));
        ClibXYWkq now = kit.XinYuanGetInfo(handle);
        show("XinYuanGetInfo", "onoff " + now.onoff + ", temp " + now.cur_dst_temp + ", remain " + now.remain_time
                + ", lock " + now.lock + ", mode " + now.mode + ", smart " + now.smart_mode.mode
                + ", temp_adj " + now.adjust.temp_adj);
        // Out of range: XinYuanJobsTest expects -15 here, and no event is waited for.
        show("xyCtrlTemp(120)", kit.xyCtrlTemp(handle, (byte) 120));

        show("rename(\"Hall\")", kit.rename(handle, "Hall") + ", " + event(BaseEventMapper.UE_NICKNAME_OK, handle));
        show("isSamePasswd(" + pwd + ")", kit.isSamePasswd(handle, pwd));
        show("isSamePasswd(\"nope\")", kit.isSamePasswd(handle, "nope"));
        show("modPasswd(\"xy9999\")", kit.modPasswd(handle, "xy9999") + ", " + event(BaseEventMapper.UE_PASSWD_OK, handle));
        show("modPasswdLogin(\"xy9999\")", kit.modPasswdLogin(handle, "xy9999") + ", " + event(BaseEventMapper.UE_ONLINE, handle));
        // Puts the original password back and waits for UE_ONLINE, so the later steps run on an
        // online device that has -Dpassword again.
        kit.modPasswd(handle, pwd);
        kit.modPasswdLogin(handle, pwd);
        host.await(handle, 8000, BaseEventMapper.UE_ONLINE);
        // A reboot is seen as UE_OFFLINE then UE_ONLINE for the same handle.
        show("reboot", kit.reboot(handle) + ", " + event(BaseEventMapper.UE_OFFLINE, handle)
                + ", " + event(BaseEventMapper.UE_ONLINE, handle));
        show("isOnline", kit.isOnline(handle));
        show("getSn / getDevType", kit.getSn(handle) + " / " + kit.getDevType(handle));
        show("getNickName", kit.getNickName(handle));
        show("getAllDevHandles", kit.getAllDevHandles());
        show("getUserInfo", kit.getUserInfo(handle).username + " type " + kit.getUserInfo(handle).sub_type
                + "/" + kit.getUserInfo(handle).ext_type);
        show("isDataValid / isSysVersionValid", kit.isDataValid(handle) + " / " + kit.isSysVersionValid(handle));
        show("isSupprotStmUpdate / isSupportReset", kit.isSupprotStmUpdate(handle) + " / " + kit.isSupportReset(handle));
        show("isSupportWifiSet", kit.isSupportWifiSet(handle));

        ClibModuleVersion version = kit.getVersionInfo(handle);
        show("getVersionInfo", version.soft_version + ", newest " + version.new_version + ", can_update " + version.can_update);
        show("versionCheck", kit.versionCheck(handle, 0) + ", " + event(BaseEventMapper.UE_DEV_UPGRADE_READY, handle));
        // The image file holds one line, the version to install: new_version by default. update
        // then makes that the soft_version, as XinYuanJobsTest checks.
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "xinyuan.img");
        try (FileWriter w = new FileWriter(image)) {
            w.write(in("image", version.new_version) + "\n");
        }
        show("update(" + image.getName() + ")", kit.update(handle, image.getPath()) + ", "
                + event(BaseEventMapper.UE_DEV_UPGRADE_PROGRESS, handle));
        show("  version now", kit.getVersionInfo(handle).soft_version);

        // Each of these logins goes through login(), which prints the error and deletes the
        // refused device.
        login("wrong password: ", in("sn2", "201508040002"), in("wrongPassword", "wrong1"));
        login("unknown sn: ", in("unknownSn", "201599999999"), pwd);
        login("unsupported type: ", in("unsupportedSn", "201508040004"), in("unsupportedPassword", "ap1616"));

        smartConfig(in("ssid", "HomeWifi"), in("wifiPassword", "wifi1234"));
        // With a null SSID, joinWifi still joins HomeWifi, but startSmartConfig gets null and an
        // empty password.
        smartConfig(null, "");

        show("delDev(" + handle + ")", kit.delDev(handle) + ", devices left " + kit.getAllDevHandles());
        // Unregisters the host's event handler before the kit is released.
        host.stop();
        kit.release();
        show("release", "done");
    }

    private String modified(int handle) {
        return event(BaseEventMapper.UE_MODIFY, handle);
    }

    private String info(int handle) {
        ClibXYWkq info = kit.XinYuanGetInfo(handle);
        return "onoff " + info.onoff + ", temp " + info.cur_dst_temp + ", mode " + info.mode + ", lock " + info.lock;
    }

    private void smartConfig(String ssid, String wifiPwd) {
        KitHost.joinWifi(ssid == null ? "HomeWifi" : ssid);
        kit.startSmartConfig(ssid, wifiPwd, KitConfigApi.CONF_MODE_MUT, 60);
        // Waits up to 70 s for either outcome, on any handle.
        int[] e = host.await(0, 70000, BaseEventMapper.SC_CONFIG_OK, BaseEventMapper.SC_CONFIG_FAIL);
        // Stopped whatever the outcome, timeout included.
        kit.stopSmartConfig();
        // On SC_CONFIG_OK, e[1] is the handle of the configured LAN device; on failure, e[2]
        // carries the errno.
        show("smart config(" + ssid + ")", e == null ? "no result"
                : e[0] == BaseEventMapper.SC_CONFIG_OK ? "SC_CONFIG_OK, LAN handle " + e[1] : "SC_CONFIG_FAIL, errno " + e[2]);
    }
}
