package com.ixnezo.wukit.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiSsid;

import java.util.List;

/**
 * The phone's Wi-Fi as smart config needs it: station state, the scanned networks, and the soft
 * AP that phone AP config starts.
 */
public class WifiUtil {
    private static final int AUTH_OPEN = 0;
    private static final int AUTH_WEP = 1;
    private static final int AUTH_WPA = 2;

    private WifiManager wifiManager;
    private ConnectivityManager connManager;
    /**
     * Stays INVALID_NETWORK_ID until saveWifiConfig records a network; openWifi rejoins only that
     * one.
     */
    private int savedNetworkId = WifiConfiguration.INVALID_NETWORK_ID;

    public WifiUtil(Context ctx) {
        // The services come from the application context, so this object holds on to no activity.
        Context app = ctx.getApplicationContext();
        wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        connManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * One of WifiManager.WIFI_STATE_*; 3 is enabled.
     */
    public int getWifiState() {
        return wifiManager.getWifiState();
    }

    public boolean isWifiEnable() {
        return wifiManager.isWifiEnabled();
    }

    public boolean isWifiConnected() {
        NetworkInfo info = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    private ScanResult findScanResult(String ssid) {
        List<ScanResult> results = wifiManager.getScanResults();
        // No scan results or a null ssid both give no match. result.SSID is unquoted, so the ssid
        // passed in must be unquoted too.
        if (results == null || ssid == null) return null;
        for (ScanResult result : results) {
            if (ssid.equals(result.SSID)) return result;
        }
        return null;
    }

    /**
     * True when the network of this ssid was scanned on the 5 GHz band, which the devices cannot
     * join.
     */
    public boolean isIn5GFreq(String ssid) {
        ScanResult result = findScanResult(ssid);
        // 2.4 GHz channels lie between 2412 and 2484 MHz, so anything above 4900 MHz is the 5 GHz
        // band.
        return result != null && result.frequency > 4900;
    }

    /**
     * AUTH_WPA, AUTH_WEP or AUTH_OPEN, from the scanned capabilities of this ssid.
     */
    public int getAuthType(String ssid) {
        ScanResult result = findScanResult(ssid);
        // A network that was never scanned is treated as WPA.
        if (result == null || result.capabilities == null) return AUTH_WPA;
        // RSN is how WPA2 shows in capabilities. WPA is checked before WEP, so a network listing
        // both counts as WPA.
        if (result.capabilities.contains("WPA") || result.capabilities.contains("RSN")) return AUTH_WPA;
        if (result.capabilities.contains("WEP")) return AUTH_WEP;
        return AUTH_OPEN;
    }

    /**
     * The SSID of the connected network as raw bytes, or null when none is known.
     */
    public byte[] getOctetSSid() {
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null) return null;
        WifiSsid wifiSsid = info.getWifiSsid();
        // Raw bytes keep an SSID that is not UTF-8 intact; getSSID is only the fallback.
        if (wifiSsid != null) return wifiSsid.getBytes();
        String ssid = info.getSSID();
        if (ssid == null || ssid.equals(WifiManager.UNKNOWN_SSID)) return null;
        // getSSID wraps UTF-8 names in double quotes, and every quote is stripped: "home" becomes
        // home.
        return ssid.replace("\"", "").getBytes();
    }

    /**
     * Remembers the connected network, so that openWifi joins it again.
     */
    public void saveWifiConfig() {
        WifiInfo info = wifiManager.getConnectionInfo();
        // A disconnected phone reports -1, which is INVALID_NETWORK_ID, so openWifi then rejoins
        // nothing.
        if (info != null) savedNetworkId = info.getNetworkId();
    }

    public void closeWifi() {
        wifiManager.setWifiEnabled(false);
    }

    public void openWifi() {
        wifiManager.setWifiEnabled(true);
        // true makes the saved network the one to connect to and disables the others.
        if (savedNetworkId != WifiConfiguration.INVALID_NETWORK_ID) wifiManager.enableNetwork(savedNetworkId, true);
    }

    /**
     * Starts the phone's soft AP with this ssid and WPA2 password; false when the platform refuses.
     */
    public boolean startAp(String ssid, String pwd) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = ssid;
        config.preSharedKey = pwd;
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        try {
            return wifiManager.startSoftAp(config);
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void closeWifiAp() {
        try {
            // The AP is stopped only when it is running.
            if (wifiManager.isWifiApEnabled()) wifiManager.stopSoftAp();
        } catch (RuntimeException e) {
            // no soft AP on this phone: nothing to close
        }
    }
}
