/*
 * Tests the older binding of the native library under Robolectric. Before each test,
 * KitHost.start() restarts the SDK and its service. A main-looper Handler is then installed with
 * CLib.setHander; it turns each message's event, obj_handle and err_no into text in a shared
 * buffer. events() idles the main looper so queued messages reach the handler, then returns the
 * buffer and empties it, so each check sees only what the calls since the previous check produced.
 * The tests compare the return codes of UserInfo, LanDevInfo, AirPlug, ChBlanket and CommUdpInfo
 * calls with that text, and check DevInfo lookup on its own.
 */
package com.ixnezo.clib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixnezo.wukit.KitHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The older binding: CLib's events go to the app's own handler, set with CLib.setHander. */
@RunWith(RobolectricTestRunner.class)
public class OlderBindingTest {
    /**
     * Written by the handler and emptied by events(); each entry ends in a space, which the trim
     * in events() drops from the last one.
     */
    private final StringBuilder events = new StringBuilder();

    @Before
    public void setUp() {
        // Releases any earlier SDK state, removes stored users, initialises the kit and starts the
        // service, so each test begins with no users.
        KitHost.start();
        // Bound to the main looper, so messages are handled only when that looper runs, which
        // events() forces.
        CLib.setHander(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message m) {
                Bundle b = m.getData();
                // Reads ints from the message's Bundle; a missing key gives 0, the Bundle default.
                events.append(b.getInt("event") + "/" + b.getInt("obj_handle") + "/" + b.getInt("err_no") + " ");
            }
        });
    }

    /** The events handed to the handler since the last call, as "event/handle/errno ...". */
    private String events() {
        // Runs every task queued on the main looper so far, handing pending messages to the
        // handler before the buffer is read.
        shadowOf(Looper.getMainLooper()).idle();
        String s = events.toString().trim();
        // Emptied so the next call reports only newer events.
        events.setLength(0);
        return s;
    }

    private UserInfo login(String name, String pwd) {
        UserInfo u = new UserInfo();
        u.username = name;
        u.password = pwd;
        // login() returns 0 even for a wrong password (see userInfoLoginAndLogout), so success is
        // judged by the events, not by this value.
        assertEquals(0, u.login());
        return u;
    }

    @Test
    public void userInfoLoginAndLogout() {
        UserInfo u = login("201508040001", "wk8888");
        int h = u.UserHandle;
        assertTrue(h > 0);
        // A first login raises event 3 then event 4, both with the new handle and errno 0.
        assertEquals("3/" + h + "/0 4/" + h + "/0", events());
        // A repeated login on the same object keeps the handle and raises nothing; a repeated
        // logout below likewise returns 0 with no event.
        assertEquals(0, u.login());
        assertEquals(h, u.UserHandle);
        assertEquals("", events());
        assertEquals(0, u.logout());
        assertEquals("1/" + h + "/0", events());
        assertEquals(0, u.logout());
        assertEquals("", events());

        UserInfo bad = login("201508040002", "nope");
        // The wrong password still gets a handle; the failure arrives as event 11 with
        // CLib.ULGE_BAD_PASSWORD as errno.
        assertEquals("11/" + bad.UserHandle + "/" + CLib.ULGE_BAD_PASSWORD, events());
        UserInfo none = new UserInfo();
        none.username = "201508040002";
        // With no password set, login() returns -1 and the object is not marked as logged in.
        assertEquals(-1, none.login());
        assertFalse(none.isAlreadySetLogin());
    }

    @Test
    public void phoneUser() {
        String phone = "13812345678";
        // A number with prefix 154 is refused with -5; MyUtilsTest shows isPhoneNumber rejects the
        // same number.
        assertEquals(-5, UserInfo.CLRegisterPhoneUser("15412345678"));
        assertEquals(0, UserInfo.CLRegisterPhoneUser(phone));
        // Registering the same number twice returns 0 both times; the two calls raise events 12
        // and 24, both with handle 0.
        assertEquals(0, UserInfo.CLRegisterPhoneUser(phone));
        assertEquals("12/0/0 24/0/0", events());
        // An empty code and then code 1234 give events 17 and 16, in call order.
        assertEquals(0, UserInfo.ClPhoneUserSendVcode(phone, "pw1", ""));
        assertEquals(0, UserInfo.ClPhoneUserSendVcode(phone, "pw1", "1234"));
        assertEquals("17/0/0 16/0/0", events());
        // A registered and an unregistered number both return 0; only the events, 14 and 15, tell
        // them apart.
        assertEquals(0, UserInfo.CLPhoneUserRequestAuthCodeForResetPassword(phone));
        assertEquals(0, UserInfo.CLPhoneUserRequestAuthCodeForResetPassword("13900000000"));
        assertEquals("14/0/0 15/0/0", events());

        UserInfo u = login(phone, "pw1");
        int h = u.UserHandle;
        assertEquals("3/" + h + "/0 4/" + h + "/0", events());
        // int_out of the result is the id that ClPhoneUserDelDev takes below.
        OperResult added = u.ClPhoneUserAddDev("201508040002", "xy2016");
        assertEquals(CLib.RS_OK, added.ret);
        assertEquals(CLib.RS_EXIST, u.ClPhoneUserAddDev("201508040002", "xy2016").ret);
        // An empty device password gives null and raises no event: only two events 26 follow three
        // calls.
        assertNull(u.ClPhoneUserAddDev("201508040002", ""));
        // The duplicate add is still reported, with errno 1 beside its RS_EXIST result.
        assertEquals("26/" + h + "/0 26/" + h + "/1", events());
        assertEquals(CLib.RS_OK, u.ClPhoneUserDelDev(added.int_out));
        // Deleting the same id twice gives RS_OK then RS_NOT_FOUND, and id 0 gives -5; the three
        // calls raise two events 27, the second with handle 0 and errno 2.
        assertEquals(CLib.RS_NOT_FOUND, u.ClPhoneUserDelDev(added.int_out));
        assertEquals(-5, u.ClPhoneUserDelDev(0));
        assertEquals("27/" + h + "/0 27/0/2", events());
    }

    @Test
    public void lanProbeListAndSmartConfig() throws Exception {
        // Subtype -1 matches every probed device: three here.
        assertEquals(3, LanDevInfo.getCurrLanDeviceBySubtype(-1).size());
        ArrayList<LanDevInfo> old = LanDevInfo.getCurrLanDeviceBySubtype(84);
        assertEquals(1, old.size());
        assertEquals(201508040001L, old.get(0).dev_sn);
        assertEquals(6, old.get(0).ext_type);
        // With no old list, the first device of subtype 84 counts as new; with the list that
        // already holds it, nothing does.
        assertEquals(201508040001L, LanDevInfo.GetNewDeviceWithOldListAndSubType(null, 84).dev_sn);
        assertNull(LanDevInfo.GetNewDeviceWithOldListAndSubType(old, 84));
        // Of the probe list, one device has subtype 96.
        assertEquals(1, LanDevInfo.lookupAllSameTypeLanDevice(
                CLib.ClGetProbeList(), 96, false).size());

        assertEquals(0, LanDevInfo.startSmartConfig("HomeWifi", "pw"));
        // Stopped at once, so 1.5 s later no new device of subtype 84 has appeared.
        LanDevInfo.stopSmartConfig();
        Thread.sleep(1500);
        assertNull(LanDevInfo.GetNewDeviceWithOldListAndSubType(old, 84));
        assertEquals(0, LanDevInfo.startSmartConfig("HomeWifi", "pw"));
        LanDevInfo found = null;
        // Polls every 100 ms, at most 50 times (about 5 s), until a device not in old shows up.
        for (int i = 0; i < 50 && found == null; i++) {
            Thread.sleep(100);
            found = LanDevInfo.GetNewDeviceWithOldListAndSubType(old, 84);
        }
        assertEquals(201508040003L, found.dev_sn);
    }

    @Test
    public void airPlugControls() {
        UserInfo u = login("201508040004", "ap1616");
        int h = u.UserHandle;
        // Discards the login events so the next check sees only the plug's.
        events();
        AirPlug plug = new AirPlug();
        plug.handle = h;
        assertEquals(0, plug.SaAirCtrlPower(RuntimeEnvironment.getApplication(), true));
        assertEquals(0, plug.SaAirCtrlLedPower(AirPlug.AIRPLUG_LED_OFF));
        assertEquals(0, plug.SaAirSetPeakPrice(60));
        assertEquals(0, plug.SaAirSetValleyTime((short) 1380, (short) 480));
        assertEquals(0, plug.SaAirModifyTimer(new AirplugTimer()));
        // A plain DevTimer is refused with -1 and raises no event: eight successful calls give
        // eight codes.
        assertEquals(-1, plug.SaAirModifyTimer(new DevTimer()));
        assertEquals(0, plug.SaAirDeleteTimer((byte) 1));
        assertEquals(0, plug.SaAirSetSmartSleep(true));
        assertEquals(0, plug.SaAirSetLedColor(1, 2));
        assertEquals("1202 1206 1204 1205 1203 1207 1208 1216",
                events().replace("/" + h + "/0", ""));
        assertEquals(0, plug.StartCodeMatch(true, 30));
        // action follows the match state: 1 after start, 0 after stop, with events 1209 and 1212.
        assertEquals(1, plug.GetCodeMatchState().action);
        assertEquals(0, plug.StopCodeMatch());
        assertEquals(0, plug.GetCodeMatchState().action);
        assertEquals("1209 1212", events().replace("/" + h + "/0", ""));

        u.logout();
        // Once the user is logged out, controls on its handle return RS_NOT_LOGIN.
        assertEquals(CLib.RS_NOT_LOGIN, plug.SaAirCtrlTemp(null, (byte) 26));
    }

    @Test
    public void chBlanketAndCommUdpRefresh() throws Exception {
        UserInfo u = login("201508040002", "xy2016");
        int h = u.UserHandle;
        events();
        ChBlanket blanket = new ChBlanket();
        // the native library fills DevInfo.blanket, its handle included
        java.lang.reflect.Field f = ChBlanket.class.getDeclaredField("dev_handle");
        // The field is private, so reflection opens it; the value set is the logged-in user's
        // handle.
        f.setAccessible(true);
        f.setInt(blanket, h);
        assertTrue(blanket.getSectorInfo(true));
        assertTrue(blanket.powerOnOff(false, true));
        assertTrue(blanket.changeTemp(true, (byte) 30));
        assertTrue(blanket.changePowerOffTime(true, (byte) 5));
        // A curve of MAX_CURVE_DATA_NUM zero bytes.
        assertTrue(blanket.setChartHalfHourCurve(true, new byte[ChBlanket.MAX_CURVE_DATA_NUM]));
        assertEquals(0, new CommUdpInfo().refreshData(h));
        String modify = "4/" + h + "/0";
        // Five blanket calls and refreshData each raise one event 4 with the user's handle and
        // errno 0: six in all.
        assertEquals(String.join(" ", modify, modify, modify, modify, modify, modify), events());

        u.logout();
        // After logout, the blanket call reports false and refreshData returns RS_NOT_LOGIN.
        assertFalse(blanket.powerOnOff(true, false));
        assertEquals(CLib.RS_NOT_LOGIN, new CommUdpInfo().refreshData(h));
    }

    @Test
    public void airPlugPriceAndTimeText() {
        AirPlug plug = new AirPlug();
        ElecStatInfo info = new ElecStatInfo();
        info.month_peak = new int[12];
        info.month_valley = new int[12];
        info.month_peak[2] = 2550;     // 25 units at 60: 150
        info.month_valley[2] = 1020;   // 10 units at 30: 30
        info.peak_price = 60;
        info.valley_price = 30;
        info.peak_time = new PeakTime();
        info.peak_time.begin_minute = 1380;
        info.peak_time.last_minute = 120;
        info.valley_time = new PeakTime();
        info.valley_time.begin_minute = 1385;
        info.valley_time.last_minute = 55;
        plug.elec_stat_info = info;
        // Month index 2 holds the data: kind 0 gives 1, kind 1 gives 80, kinds 3 and 4 give 1.5
        // and 0.3, and kind 2 gives their sum, 1.8.
        assertEquals(1, plug.get_price(2, 0), 0);
        assertEquals(80, plug.get_price(2, 1), 0);
        assertEquals(1.8f, plug.get_price(2, 2), 1e-6);
        assertEquals(1.5f, plug.get_price(2, 3), 1e-6);
        assertEquals(0.3f, plug.get_price(2, 4), 1e-6);
        // Month 12 and kind 5 are out of range and give 0.
        assertEquals(0, plug.get_price(12, 2), 0);
        assertEquals(0, plug.get_price(2, 5), 0);
        // Peak begins at minute 1380 (23:00) and lasts 120 minutes, ending at minute 1500, shown
        // as 1:00 past midnight; valley ends at 1385 + 55 = 1440, shown as 0:00.
        assertEquals("23:00~1:00", plug.get_time_str(true));
        assertEquals("23:05~0:00", plug.get_time_str(false));
    }

    @Test
    public void devInfoFindsObjPastEmptySlot() {
        DevInfo dev = new DevInfo();
        Obj slave = new Obj();
        slave.handle = 7;
        // Slot 0 is null; the lookup must pass over it to find handle 7 in slot 1, and an unknown
        // handle gives null.
        dev.objs = new Obj[]{null, slave};
        dev.num_objs = 2;
        assertSame(slave, dev.findObjByHandle(7));
        assertNull(dev.findObjByHandle(8));
    }
}
