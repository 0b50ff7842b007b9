/*
 * Gathers device and app details into one shared object obtained from getInstance. Build constants
 * and the process UID are fixed when that object is constructed. initConstantInfo then fills the
 * package name, version, screen metrics and memory sizes from a Context, and it must run before
 * isTopActivity, which compares the stored package name with the front task's top activity.
 * dumpSystemInfo prints the stored values to standard output. getAppTx and getAppRx resolve the
 * app's UID through the package manager on each call and return its TrafficStats byte counters.
 */
package com.ixnezo.app.system;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.util.DisplayMetrics;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.List;

public class SystemInfo {
    public static final String TAG = "SystemInfo";

    /**
     * netWorkStatToString maps 1 to 4 to labels; any other netState, including NET_STATE_DISABLED
     * and the default 0, gets the no-network label.
     */
    public static final int NET_STATE_DISABLED = -1;
    public static final int NET_STATE_WOKE_WIFI = 1;
    public static final int NET_STATE_WOKE_2G = 2;
    public static final int NET_STATE_WOKE_3G = 3;
    public static final int NET_STATE_WOKE_4G = 4;

    public static final int SCREEN_ON = 1;
    public static final int SCREEN_OFF = 2;
    public static final int SCREEN_DISABLE = 3;

    public final String hardware = android.os.Build.HARDWARE;
    public final String software = android.os.Build.DISPLAY;
    public final int android_sdk = android.os.Build.VERSION.SDK_INT;
    public final int process_uid = android.os.Process.myUid();

    /**
     * These hold megabytes, filled by initConstantInfo from byte counts shifted right by 20; they
     * stay 0 until then, or if the reflective read fails.
     */
    public long totalMem;
    public long appAllowMem;
    public String versionName;
    public String versionCode;
    public String packageName;

    public int screen_state;
    public int netState;
    public int widthPx;
    public int heightPx;
    public float density;

    public String wifiSSID;
    private long appTx, appRx;

    /**
     * Set on the first getInstance call; later calls return the same object, so all callers share
     * the fields that initConstantInfo sets.
     */
    private static SystemInfo instance_ = null;

    private SystemInfo() {
    }

    public static SystemInfo getInstance() {
        if (instance_ == null)
            instance_ = new SystemInfo();
        return instance_;
    }

    private String netWorkStatToString() {
        String netStr = "无网络";
        switch (netState) {
            case NET_STATE_WOKE_WIFI:
                netStr = "Wi-Fi";
                break;
            case NET_STATE_WOKE_2G:
                netStr = "2G";
                break;
            case NET_STATE_WOKE_3G:
                netStr = "3G";
                break;
            case NET_STATE_WOKE_4G:
                netStr = "4G";
                break;
        }
        return netStr;
    }

    /**
     * Prints the stored values as they stand, so fields not yet filled by initConstantInfo show 0
     * or null.
     */
    public void dumpSystemInfo() {
        System.out.println("手机型号：" + hardware);
        System.out.println("手机操作系统:" + software + "   安卓系统版本:" + android_sdk);
        System.out.println("屏幕像素:" + widthPx + "x" + heightPx + " px:dip=" + density);
        System.out.println("手机内存:" + totalMem + "MB");
        System.out.println("网络状态：" + netWorkStatToString());
        System.out.println("包名:" + packageName);
        System.out.println("App版本:" + versionCode);
        System.out.println("APP最大可使用内存:" + appAllowMem + "MB");
        System.out.println("进程ID:" + process_uid);
    }

    public void initConstantInfo(Context context) {
        packageName = context.getPackageName();

        try {
            PackageManager packageManager = context.getPackageManager();
            // Only versionName and versionCode are read from the result.
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), PackageManager.GET_ACTIVITIES);

            if (packageInfo != null) {
                // A missing versionName is kept as the text null rather than as a null reference.
                versionName = (packageInfo.versionName == null) ? "null" : packageInfo.versionName;
                // Appending an empty string turns the int into decimal text, e.g. 42 becomes "42".
                versionCode = packageInfo.versionCode + "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the version fields keep their previous values, and the method goes on to
            // read display and memory data.
            Log.e("an error occured when collect package info", e.getMessage());
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density;
        widthPx = dm.widthPixels;
        heightPx = dm.heightPixels;

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mInfo);

        // fields read by reflection, values converted from bytes to MB
        try {
            // Both fields are looked up before either is read, so if foregroundAppThreshold is
            // absent, the NoSuchFieldException skips both assignments.
            Field totalMemField = Class.forName("android.app.ActivityManager$MemoryInfo").getField("totalMem");
            Field appMaxMemField = Class.forName("android.app.ActivityManager$MemoryInfo").getField("foregroundAppThreshold");
            Object totalMemObj;
            Object appAllowMemObj;
            if (totalMemField != null) {
                // get returns the long boxed as a Long; >> 20 divides by 1,048,576, e.g.
                // 3,221,225,472 bytes gives 3072 MB.
                totalMemObj = totalMemField.get(mInfo);
                if (totalMemObj != null)
                    totalMem = (Long) totalMemObj >> 20;
            }
            if (appMaxMemField != null) {
                appAllowMemObj = appMaxMemField.get(mInfo);
                if (appAllowMemObj != null)
                    appAllowMem = (Long) appAllowMemObj >> 20;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the front task's top activity belongs to the stored package; a null
     * packageName logs an error and returns false.
     */
    public boolean isTopActivity(Context context) {
        if (packageName == null) {
            Log.e(TAG, "you must call initConstantInfo() first");
            return false;
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the one at the front; a null or empty list gives false.
        List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(1);
        if (tasksInfo != null && tasksInfo.size() > 0
                && packageName.equals(tasksInfo.get(0).topActivity.getPackageName())) {
            return true;
        }

        return false;
    }

    public long getAppTx(Context context) {
        return getTrafficStats(context, false);
    }

    public long getAppRx(Context context) {
        return getTrafficStats(context, true);
    }

    /**
     * Looks up the app's UID on each call and reads both TrafficStats byte counters for it,
     * returning received bytes when bRx is true and sent bytes otherwise.
     */
    private long getTrafficStats(Context context, boolean bRx) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo;
        // If the package lookup fails, uId stays 0 and the counters read are those for UID 0.
        int uId = 0;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            uId = packageInfo.applicationInfo.uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        long rx = TrafficStats.getUidRxBytes(uId);
        long tx = TrafficStats.getUidTxBytes(uId);

        long traffic = 0;

        if (bRx) {
            traffic = rx;
        } else {
            traffic = tx;
        }

        return traffic;
    }
}
