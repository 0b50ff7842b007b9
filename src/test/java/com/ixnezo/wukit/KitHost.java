package com.ixnezo.wukit;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.ixnezo.wukit.kits.KitClibService;
import com.ixnezo.wukit.kits.WukitEventHandler;
import com.ixnezo.wukit.support_devs.xinyuan.XinYuanKit;
import com.ixnezo.wukit.utils.KitShareData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Plays the app and Android around the SDK under Robolectric: starts XinYuanKit as an app does,
 * runs the KitClibService that Android would start, and records the events the app is handed.
 */
public class KitHost implements WukitEventHandler {
    public final XinYuanKit kit = XinYuanKit.getInstance();
    /**
     * Each entry is {event, handle, errno}; callback and await guard it with this object's lock.
     */
    private final ArrayList<int[]> events = new ArrayList<int[]>();

    /** release() of an earlier run, then init() and the service's start; events of every range. */
    public static KitHost start() {
        KitHost host = new KitHost();
        Application app = RuntimeEnvironment.getApplication();
        // The phone ids and permission are set before init so the app can read them from its first
        // call on.
        phone();
        // XinYuanKit is a single instance; release clears what an earlier test in the same process
        // left behind.
        host.kit.release();
        // Leftover users are deleted so handles and getAllDevHandles start out empty.
        for (int handle : KitShareData.userManager.getAllUserHandle()) {
            KitShareData.userManager.delUser(handle);
        }
        // registered first: starting the service idles the main looper, which may hand on events
        host.kit.registerEvent(0, Integer.MAX_VALUE, HANDLE_ALL, host);
        host.kit.init(app);
        // init asks Android for the service, which Robolectric only records, so the service is
        // built and started here from that intent.
        Intent intent = shadowOf(app).getNextStartedService();
        Robolectric.buildService(KitClibService.class, intent).create().startCommand(0, 1);
        return host;
    }

    /** Android's part: the phone's ids, readable by the app. */
    public static TelephonyManager phone() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setDeviceId("358240051111110");
        shadowOf(phone).setSimSerialNumber("89860000000000000001");
        return phone;
    }

    /** Android's part: the phone is on Wi-Fi network ssid. */
    public static void joinWifi(String ssid) {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is reported as connected through both WifiManager and ConnectivityManager, so
        // either check in the app sees it.
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, net);
    }

    public void stop() {
        // Only stops the recording; the kit stays initialised until release().
        kit.unRegisterEvent(this);
    }

    @Override
    public synchronized void callback(int event, int handle, int errno) {
        events.add(new int[]{event, handle, errno});
    }

    /**
     * Runs the main looper until the app is handed one of these events (for this handle, 0 for any); the
     * looper's clock keeps pace with the real one, so delayed work of the SDK comes due.
     */
    public int[] await(int handle, long timeoutMs, int... wanted) {
        // The deadline uses nanoTime, which is unaffected by wall-clock changes.
        long end = System.nanoTime() + timeoutMs * 1000000L;
        while (true) {
            // Moves the looper clock 10 ms per pass, and the sleep below spends 10 ms of real
            // time, so the two clocks stay about level.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            synchronized (this) {
                for (int i = 0; i < events.size(); i++) {
                    int[] e = events.get(i);
                    for (int event : wanted) {
                        if (e[0] == event && (handle == 0 || e[1] == handle)) {
                            // Removes only the matched event, so a later await cannot match it
                            // again, while other events stay for other waits.
                            return events.remove(i);
                        }
                    }
                }
            }
            // Checked after one pass, so even a zero timeout idles the looper once.
            if (System.nanoTime() > end) return null;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is treated like a timeout.
                return null;
            }
        }
    }

    /** Lets queued events arrive, then forgets them. */
    public void drain(long ms) {
        // With no wanted events nothing can match, so this runs the looper for the whole ms and
        // then clears the list.
        await(0, ms);
        synchronized (this) {
            events.clear();
        }
    }

    /** addDev and wait for its outcome: the handle once online, else the negative code. */
    public int login(String sn, String pwd) {
        int handle = kit.addDev(sn, pwd);
        if (handle <= 0) return handle;
        // The handle is not deleted when no event 3 arrives within 5 s; only -1 is returned.
        return await(handle, 5000, 3) != null ? handle : -1;
    }
}
