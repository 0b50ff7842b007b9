/*
 * Runs the native CLib layer inside an Android service and relays its callback events into the
 * app. onStartCommand reads the server address from the start intent, points CLib's callbacks at
 * the local Handler, initialises CLib with the zone, the device UUID bytes, that address, the
 * files directory and the app-type ordinal, then starts probing and stores the library limit in
 * KitShareData. Callback Messages carry event, handle and errno in their Bundle, and the Handler
 * forwards them to ClibEventDispachter. onDestroy stops probing, detaches the Handler and then
 * ends the whole process.
 */
package com.ixnezo.wukit.kits;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.ixnezo.clib.CLib;
import com.ixnezo.utils.LogHelp.LogHelp;
import com.ixnezo.utils.MyUtils;
import com.ixnezo.wukit.kits.clibevent.ClibEventDispachter;
import com.ixnezo.wukit.utils.KitShareData;

import java.io.UnsupportedEncodingException;

public class KitClibService extends Service {
    public static final int EVENT_MSG_WHAT = 5588;  //!< 事件消息的message.what值
    public static final String KEY_EVENT = "event"; //!< CLIB回调事件类型
    public static final String KEY_HANDLE = "obj_handle";   //!< CLIB回调对象操作句柄(如：WIFI设备句柄)
    public static final String KEY_ERRNO = "err_no";    //!< CLIB回调错误码
    public static final String KEY_EVENT_ID = "event_id";   //!< CLIB回调辅助事件ID

    /**
     * Plain Binder with nothing overridden, so binding clients get only a token and no methods to
     * call.
     */
    private Binder clibBinder = new Binder();
    /**
     * Filled by getIntentData before initClib reads it; it is never null after that, becoming ""
     * when the intent or the extra is missing.
     */
    private String serverIp;

    /**
     * Handler(Callback) binds to the looper of the thread that builds the service, so CLib events
     * are handled on that thread. Returning false lets the Handler's own handleMessage run after
     * the callback.
     */
    private Handler CLibEventHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Bundle data = msg.getData();
            // Bundle.getInt yields 0 for a missing key, so an incomplete message dispatches event
            // 0 with handle 0 and errno 0; msg.what and KEY_EVENT_ID are not checked here.
            int event = data.getInt(KEY_EVENT);
            int handle = data.getInt(KEY_HANDLE);
            int errno = data.getInt(KEY_ERRNO);
            LogHelp.logError("xxxddd receive clib event "+event+"  handle = "+handle+"  errno = "+errno);
            ProcClibEvent(event, handle, errno);
            return false;
        }
    });

    @Override
    public IBinder onBind(Intent intent) {
        return clibBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogHelp.logDebug("start clib service");
        // The order matters: initClib passes serverIp to ClInit, so the intent must be read first,
        // and ClGetClibLimit is only queried after ClInit.
        getIntentData(intent);
        initClib();
        KitShareData.kit.limit=CLib.ClGetClibLimit();
        // The default return is START_STICKY on current targets, so a restart can deliver a null
        // intent; getIntentData handles that.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        LogHelp.logDebug("stop clib service");
        super.onDestroy();
        // Probing is stopped and the Handler detached before the process is killed; System.exit(0)
        // ends the process, so nothing after it runs.
        stopClib();
        ActivityManager activityMgr= (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        activityMgr.killBackgroundProcesses(this.getPackageName());
        System.exit(0);
    }

    private void stopClib() {
        CLib.ClStopProbeDevices();
        CLib.setHander(null);
    }

    /**
     * Only the ordinal reaches CLib, so the order of the constants is the contract:
     * APP_TYPE_AIR_PLUG is sent as 3, and inserting a constant before it would change that value.
     */
    public enum ClibAppType {
        APP_TYPE_DEFUALT,
        APP_TYPE_INTEL_HOME,
        APP_TYPE_SMART_HOME,
        APP_TYPE_AIR_PLUG,  //五家智能空调
        APP_TYPE_AUPU_AIRHEATER,
    }

    private void initClib() {
        // Installed before ClInit so that events raised while the library initialises already have
        // a target.
        CLib.setHander(CLibEventHandler);
        String cache_path = getFilesDir().getAbsolutePath();
        try {
            // UTF-8 support is required of every Java runtime, so the catch is not reached in
            // practice; if it were, the code still goes on to startProbe without CLib initialised.
            CLib.ClInit(MyUtils.getZone(), 0, MyUtils.getUUID(this.getBaseContext()).getBytes("utf-8"), serverIp, cache_path, ClibAppType.APP_TYPE_AIR_PLUG.ordinal());
            Log.d("debug", "ClInit last Params:" + ClibAppType.APP_TYPE_AIR_PLUG.ordinal());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        KitShareData.kit.startProbe();
    }

    private void getIntentData(Intent intent) {
        if (intent == null) {
            serverIp = "";
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            serverIp = bundle.getString("serverIp");
            if (serverIp == null)
                serverIp = "";
        } else
            serverIp = "";
    }

    /**
     * An inclusive-looking min/max pair; isSame matches only when both bounds are equal, so (1,5)
     * against (1,6) gives false.
     */
    public static class SdkEventRange {
        public int min;
        public int max;

        public SdkEventRange(int min, int max) {
            this.min = min;
            this.max = max;
        }

        public boolean isSame(int min, int max) {
            if (this.min == min && this.max == max)
                return true;
            return false;
        }
    }

    private void ProcClibEvent(int event, int handle, int errno) {
        ClibEventDispachter.getInstance().dispatchEvent(event, handle, errno);
    }

    /**
     * Clears every registration in the shared dispatcher, after which dispatchEvent has no
     * receivers.
     */
    private void stopClibEventProcs() {
        ClibEventDispachter.getInstance().removeAll();
    }


}
