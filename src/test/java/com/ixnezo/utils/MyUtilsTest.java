/*
 * Tests MyUtils helpers: serial number formatting, the 11-digit phone number check, empty strings,
 * a UUID built from the phone ids that KitHost.phone() sets, and nickname and password checks
 * against the limits CLib reports.
 */
package com.ixnezo.utils;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.ixnezo.clib.CLib;
import com.ixnezo.clib.Limit;
import com.ixnezo.wukit.KitHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyUtilsTest {

    /**
     * Builds n copies of s, to reach a limit exactly and to go one past it.
     */
    private static String repeat(String s, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(s);
        return b.toString();
    }

    @Test
    public void snFormatAndPhoneNumber() {
        // FormatSn pads to 12 digits; formatSnShow pads the same way and splits the digits into
        // groups of four.
        assertEquals("000000001234", MyUtils.FormatSn(1234));
        assertEquals("2015 0804 0001", MyUtils.formatSnShow(201508040001L));
        assertEquals("0000 0000 0042", MyUtils.formatSnShow(42L));
        assertTrue(MyUtils.isPhoneNumber("13812345678"));
        assertTrue(MyUtils.isPhoneNumber("18912345678"));
        // Rejected: prefix 154, only ten digits, and prefix 128.
        assertFalse(MyUtils.isPhoneNumber("15412345678"));
        assertFalse(MyUtils.isPhoneNumber("1381234567"));
        assertFalse(MyUtils.isPhoneNumber("12812345678"));
        assertTrue(MyUtils.isEmptyString(null));
        assertTrue(MyUtils.isEmptyString(""));
        assertFalse(MyUtils.isEmptyString("a"));
    }

    /** The UUID comes from the phone's ids, the same on every call. */
    @Test
    public void uuidIsStable() {
        Application app = RuntimeEnvironment.getApplication();
        // phone() grants READ_PHONE_STATE and sets a fixed device id and SIM serial.
        TelephonyManager phone = KitHost.phone();
        String uuid = MyUtils.getUUID(app);
        assertEquals(uuid, MyUtils.getUUID(app));
        // A different device id changes the UUID, so the UUID is derived anew on each call rather
        // than kept.
        shadowOf(phone).setDeviceId("358240052222220");
        assertNotEquals(uuid, MyUtils.getUUID(app));
    }

    /** Nicknames count UTF-8 bytes, passwords characters, against the library's limits. */
    @Test
    public void nicknameAndPasswordChecks() {
        Limit limit = CLib.ClGetInfo().limit;
        int name = limit.max_user_name_len;
        int pwd = limit.max_user_passwd_len;
        assertTrue(name > 3 && pwd > 0);
        assertEquals(MyUtils.CHECK_MOD_OK, MyUtils.checkNickname(""));
        assertEquals(MyUtils.CHECK_MOD_OK, MyUtils.checkNickname(repeat("a", name)));
        assertEquals(MyUtils.ERR_NICKNAME_TOO_LONG, MyUtils.checkNickname(repeat("a", name + 1)));
        // 客 takes three bytes in UTF-8, so name / 3 of them fit; with a limit of 32, 10 take 30
        // bytes and pass, and 11 take 33 and fail.
        assertEquals(MyUtils.CHECK_MOD_OK, MyUtils.checkNickname(repeat("客", name / 3)));
        assertEquals(MyUtils.ERR_NICKNAME_TOO_LONG, MyUtils.checkNickname(repeat("客", name / 3 + 1)));

        // An empty password passes the check.
        assertEquals(MyUtils.CHECK_MOD_OK, MyUtils.checkPasswd(""));
        assertEquals(MyUtils.CHECK_MOD_OK, MyUtils.checkPasswd(repeat("x", pwd)));
        assertEquals(MyUtils.ERR_PASSWD_TOO_LONG, MyUtils.checkPasswd(repeat("x", pwd + 1)));
        // A short password with a non-ASCII character is refused as invalid, not as too long.
        assertEquals(MyUtils.ERR_PASSWD_INVALID, MyUtils.checkPasswd("ab厅"));
    }
}
