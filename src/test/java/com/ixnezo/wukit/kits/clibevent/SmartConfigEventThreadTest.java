/*
 * Runs smart Wi-Fi configuration through a started KitHost, with Robolectric's shadow Wi-Fi and
 * connectivity services, and checks the SC_CONFIG_OK or SC_CONFIG_FAIL event it ends with. The
 * helper moves the main looper's clock forward in fixed steps and polls for either event, so waits
 * counted on that clock pass quickly. In the returned array, slot 0 is the event, slot 1 the
 * handle and slot 2 the errno. The success case matches the event's handle to the LAN device with
 * the expected serial, and the error case checks the errno each failing setup gives.
 */
package com.ixnezo.wukit.kits.clibevent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.ixnezo.wukit.KitHost;
import com.ixnezo.wukit.kitapis.KitConfigApi;
import com.ixnezo.wukit.user.KitLanDev;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SmartConfigEventThreadTest {
    private KitHost host;
    private final Context app = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    /** Starts a config and gives its SC_CONFIG_OK / SC_CONFIG_FAIL; the looper's clock runs stepMs per turn. */
    private int[] config(String ssid, int mode, int overtime, long stepMs) {
        host.kit.startSmartConfig(ssid, "wifi1234", mode, overtime);
        int[] e = null;
        // At most 300 turns: with 10 ms steps that is 3 s of looper time, with 200 ms steps 60 s.
        for (int i = 0; i < 300 && e == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
            // Each poll waits up to 20 for either the OK or the FAIL event.
            e = host.await(0, 20, BaseEventMapper.SC_CONFIG_OK, BaseEventMapper.SC_CONFIG_FAIL);
        }
        assertNotNull(e);
        return e;
    }

    @Test
    public void multicastConfigFindsWaitingDevice() {
        host = KitHost.start();
        KitHost.joinWifi("HomeWifi");
        // Multicast mode with overtime 60, stepped 200 ms at a time.
        int[] e = config("HomeWifi", KitConfigApi.CONF_MODE_MUT, 60, 200);
        assertEquals(BaseEventMapper.SC_CONFIG_OK, e[0]);
        host.await(0, 300, BaseEventMapper.PE_DEV_CHANGED);
        int lanHandle = 0;
        for (KitLanDev dev : host.kit.getLanDevInfo()) {
            // Picks the LAN device with the expected serial. Its handle must be the one carried by
            // SC_CONFIG_OK.
            if (dev.dev_sn == 201508040003L) lanHandle = dev.handle;
        }
        assertEquals(e[1], lanHandle);
        assertNotEquals(0, lanHandle);
    }

    @Test
    public void configErrors() throws InterruptedException {
        host = KitHost.start();
        KitHost.joinWifi("HomeWifi");
        // A null SSID fails with -7.
        assertEquals(-7, config(null, KitConfigApi.CONF_MODE_MUT, 60, 10)[2]);
        shadowOf(wifi).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance("HomeWifi", "00:11:22:33:44:55", "[WPA2-PSK]", -40, 5180)));
        // Once the scan lists HomeWifi at 5180 MHz, the same request fails with -8 instead.
        assertEquals(-8, config("HomeWifi", KitConfigApi.CONF_MODE_MUT, 60, 10)[2]);
        wifi.setWifiEnabled(false);
        // With Wi-Fi off, multicast mode gives -6 and AP mode gives -4.
        assertEquals(-6, config("Other", KitConfigApi.CONF_MODE_MUT, 60, 10)[2]);
        assertEquals(-4, config("HomeWifi", KitConfigApi.CONF_MODE_AP, 60, 10)[2]);
        // Wi-Fi on but not connected: overtime ends the config, and its thread with it
        wifi.setWifiEnabled(true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        // Overtime 2 ends the config with -9.
        assertEquals(-9, config("Other", KitConfigApi.CONF_MODE_MUT, 2, 10)[2]);
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Any thread named smartConfig must finish within 2 s of the failure.
            if (t.getName().equals("smartConfig")) {
                t.join(2000);
                assertFalse(t.isAlive());
            }
        }
        // connected, but ticks (real seconds) end it before the 10 s LAN wait of the looper's clock
        KitHost.joinWifi("Other");
        int[] e = config("Other", KitConfigApi.CONF_MODE_MUT, 2, 10);
        assertEquals(BaseEventMapper.SC_CONFIG_FAIL, e[0]);
        assertEquals(-9, e[2]);
    }
}
