/*
 * Drives one Wi-Fi smart configuration as a state machine on this event thread, and reports how it
 * ended as one SC_CONFIG_OK or SC_CONFIG_FAIL message through ClibEventPump. onLooperPrepared
 * starts a one-second Timer whose ticks are counted on the looper, then enters PREPARE, which
 * checks the phone's Wi-Fi and moves to MUT_CONFIG or AP_CONFIG; every transition goes through
 * setState. Library events reach doEventProce, where LAN probe changes pick the configured device
 * and login and user-info events verify candidate devices by logging in to them. Each end state
 * stops the smart config, removes this thread's relay rules and calls restore, which also cancels
 * and drops the Timer.
 */
package com.ixnezo.wukit.kits.clibevent;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;

import com.ixnezo.clib.CLib;
import com.ixnezo.clib.LanDevInfo;
import com.ixnezo.utils.LogHelp.LogHelp;
import com.ixnezo.wukit.clibinterface.ClibLanDevInfo;
import com.ixnezo.wukit.clibinterface.ClibUser;
import com.ixnezo.wukit.kitapis.KitConfigApi;
import com.ixnezo.wukit.kits.KitRs;
import com.ixnezo.wukit.user.KitUserManager;
import com.ixnezo.wukit.utils.KitShareData;
import com.ixnezo.wukit.utils.WifiUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs the Wi-Fi smart configuration (multicast or phone AP mode) and
 * reports the result as a config ok / fail event.
 */
public class SmartConfigEventThread extends BaseClibEventThread {
    /**
     * Null until onLooperPrepared's first setState. Each enter method assigns it, not setState,
     * and enterMutConfig leaves it at PREPARE until its delayed start runs, so LAN events in that
     * gap are ignored.
     */
    private State state;

    /**
     * Error code carried in the fail message; set just before the failing setState and reset to 0
     * by restore.
     */
    private int errno;

    /**
     * Probe list snapshot taken when multicast config starts, then replaced by each newer list in
     * doEventLan, so only devices absent from the previous list can become candidates.
     */
    private ClibLanDevInfo[] baseLanDevs;
    private ClibLanDevInfo[] curLanDevs;
    /**
     * Devices that appeared with a zero success time and are being verified by logging in to them;
     * cleared once a device is chosen, and on restore.
     */
    private ArrayList<CandiDev> candiDevs = new ArrayList<CandiDev>();
    /**
     * Serial and probe-list handle of the chosen device; the handle is what SC_CONFIG_OK carries.
     */
    private long configDevSn;
    private int configDevHandle;
    /**
     * Start time of the active mode in ms; chooseMutConfigDev measures elapsed seconds from it.
     */
    private long configTime;

    private int timerCount = 0;
    private Timer configTimer = new Timer();

    int configMode; // 0 means multicast config, otherwise phone ap config

    private WifiUtil wifiUtil;

    private String ssid;
    private String pwd;

    /**
     * Timeout in one-second ticks. A value below 1 never equals timerCount, which is at least 1
     * when first compared, so no overtime fires.
     */
    int configDuration;

    /**
     * Wait after Wi-Fi connects before taking the base probe list and starting multicast config.
     */
    private static final int LAN_PROBE_DELAY = 10 * 1000;
    private static final int WIFI_CHECK_DELAY = 500;
    /**
     * Password tried when logging in to a candidate whose username is its serial.
     */
    private static final String MUT_DEF_PASSWD = "123456";
    /**
     * Hotspot the phone opens in AP mode.
     */
    private static final String AP_DEF_SSID = "phone-discovery";
    private static final String AP_DEF_PASSWD = "smartconfig";


    /**
     * Runs on this thread's looper, where onLooperPrepared makes overtimerHandler, so ticks are
     * counted beside the events and not on the Timer thread.
     */
    private Handler.Callback overtimerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // With configDuration 60, the first tick fires at once (delay 0) and makes the count
            // 1, so the 60th tick, about 59 s later, ends the run.
            timerCount++;
            if (timerCount == configDuration) {
                errno = KitRs.OVERTIME;
                setState(State.CONFIG_OVERTIME);
            }
            return false;
        }
    };
    /**
     * Created on this thread's looper in onLooperPrepared; the TimerTask skips ticks while it is
     * null, before that and after restore.
     */
    private Handler overtimerHandler;
    /**
     * Runs on the Timer thread and only posts a message, so tick handling stays on the looper.
     */
    private TimerTask overtimerTask = new TimerTask() {
        @Override
        public void run() {
            if (overtimerHandler != null) {
                overtimerHandler.sendEmptyMessage(0);
            }
        }
    };


    /**
     * overtime is the timeout in seconds; see configDuration.
     */
    public SmartConfigEventThread(String name, String wssid, String passwd, int mode, int overtime, Context ctx) {
        super(name);
        init(wssid, passwd, mode, overtime, ctx);

    }

    public SmartConfigEventThread(String name, int priority, String wssid, String passwd, int mode, int overtime, Context ctx) {
        super(name, priority);
        init(wssid, passwd, mode, overtime, ctx);
    }

    private void init(String wssid, String passwd, int mode, int overtime, Context ctx) {
        wifiUtil = new WifiUtil(ctx);
        ssid = wssid;
        pwd = passwd;
        configMode = mode;
        configDuration = overtime;
    }


    /**
     * Returns 0 when the chosen mode can start, or the error code for CONFIG_FAIL. Multicast mode
     * only checks the phone's Wi-Fi, while AP mode changes it: Wi-Fi settings are saved and Wi-Fi
     * turned off before the default hotspot opens.
     */
    private int checkPrepare() {
        int ret = 0;
        if (configMode == KitConfigApi.CONF_MODE_MUT) {
            if (ssid == null) {
                ret = KitRs.SSID_EMPTY;
            } else if (wifiUtil.getWifiState() != WifiManager.WIFI_STATE_ENABLED) {
                ret = KitRs.WIFI_DISABLED;
            } else if (wifiUtil.isIn5GFreq(ssid)) {
                ret = -8;
            }
        } else {
            if (wifiUtil.isWifiEnable()) {
                wifiUtil.saveWifiConfig();
                wifiUtil.closeWifi();
            }

            if (!wifiUtil.startAp(SmartConfigEventThread.AP_DEF_SSID, SmartConfigEventThread.AP_DEF_PASSWD)) {
                ret = KitRs.INNER;
            }
        }

        return ret;
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        // The Handler must exist before the Timer starts, since the first tick is sent at once.
        // setState(PREPARE) comes last because enterMutConfig creates Handlers that need this
        // looper.
        overtimerHandler = new Handler(overtimerCallback);
        configTimer.schedule(overtimerTask, 0, 1000);
        setState(State.PREPARE);
    }

    @Override
    public void run() {
        super.run();
    }

    /**
     * Resets after any end: candidates are logged out before the list is cleared, both probe lists
     * are dropped, and the Timer is cancelled; configTimer then stays null, so the timer cannot
     * start again on this instance.
     */
    private void restore() {
        logoutCandis();
        candiDevs.clear();
        baseLanDevs = null;
        curLanDevs = null;

        timerCount = 0;
        errno = 0;

        if (configTimer != null) {
            configTimer.cancel();
            configTimer = null;
            overtimerHandler = null;
            overtimerTask = null;
        }
    }

    /**
     * A nonzero check result becomes errno and ends the run at once; otherwise configMode picks
     * the next state.
     */
    private void enterPrepare() {
        state = State.PREPARE;
        int ret = checkPrepare();
        if (ret != 0) {
            errno = ret;
            setState(State.CONFIG_FAIL);
        } else {
            if (configMode == KitConfigApi.CONF_MODE_MUT) {
                setState(State.MUT_CONFIG);
            } else {
                setState(State.AP_CONFIG);
            }
        }
    }

    /**
     * Sends the target network's SSID, password and auth type to the library. Success only waits:
     * doEventPhoneConfig later records the device serial and doEventLan finds it.
     */
    private void enterApConfig() {
        state = State.AP_CONFIG;
        configTime = System.currentTimeMillis();

        final int authType = wifiUtil.getAuthType(ssid);
        if (LanDevInfo.startPhoneWlanconfig(ssid, pwd, authType) != CLib.RS_OK) {
            errno = KitRs.INNER;
            setState(State.CONFIG_FAIL);
        }
    }

    /**
     * Switches from hotspot back to Wi-Fi, waits for a connection, then waits LAN_PROBE_DELAY more
     * before snapshotting the probe list and starting multicast config. Each Handler here binds to
     * the calling thread's looper, which is this thread's, so every step runs beside the events.
     */
    private void enterMutConfig() {
        wifiUtil.closeWifiAp();
        wifiUtil.openWifi();

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Checks again every WIFI_CHECK_DELAY until Wi-Fi connects, so the looper is not kept
                // busy; once the config has ended, its looper has quit and takes no further check.
                if (!wifiUtil.isWifiConnected()) {
                    new Handler().postDelayed(this, WIFI_CHECK_DELAY);
                    return;
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        state = State.MUT_CONFIG;
                        configTime = System.currentTimeMillis();
                        baseLanDevs = CLib.ClGetProbeListV2();
                        // The raw octet SSID is used when available; otherwise the string SSID is
                        // sent.
                        byte[] rawSSid = wifiUtil.getOctetSSid();
                        if (rawSSid != null && rawSSid.length > 0) {
                            if (CLib.ClStartSmartMboardcastConfigRaw(rawSSid, pwd) != CLib.RS_OK) {
                                errno = KitRs.INNER;
                                setState(State.CONFIG_FAIL);
                            }
                        } else {
                            if (CLib.ClStartSmartMboardcastConfig(ssid, pwd) != CLib.RS_OK) {
                                errno = KitRs.INNER;
                                setState(State.CONFIG_FAIL);
                            }
                        }
                    }
                }, LAN_PROBE_DELAY);
            }
        });

    }

    /**
     * Stops the library's smart config, reports the chosen device's probe handle, and removes this
     * thread's relay rules before restore logs the candidates out.
     */
    private void enterOk() {
        state = State.CONFIG_OK;
        KitShareData.kit.stopSmartConfig();
        ClibEventPump.getInstance().pumpMsg(BaseEventMapper.SC_CONFIG_OK, configDevHandle,
                0, ClibEventDispachter.getInstance().generateEventId());

        ClibEventDispachter.getInstance().removeRule(ClibEventFilter.ACT_RELAY, this);
        restore();
    }

    private void enterFail() {
        state = State.CONFIG_FAIL;
        KitShareData.kit.stopSmartConfig();
        ClibEventPump.getInstance().pumpMsg(BaseEventMapper.SC_CONFIG_FAIL, 0,
                errno, ClibEventDispachter.getInstance().generateEventId());
        ClibEventDispachter.getInstance().removeRule(ClibEventFilter.ACT_RELAY,
                this);
        restore();
    }

    /**
     * Overtime is also reported as SC_CONFIG_FAIL, with errno set to KitRs.OVERTIME by the tick
     * handler.
     */
    private void enterOvertime() {
        state = State.CONFIG_OVERTIME;
        KitShareData.kit.stopSmartConfig();
        ClibEventPump.getInstance().pumpMsg(BaseEventMapper.SC_CONFIG_FAIL, 0,
                errno, ClibEventDispachter.getInstance().generateEventId());
        ClibEventDispachter.getInstance().removeRule(ClibEventFilter.ACT_RELAY, this);
        restore();
    }

    /**
     * A request for the current state is ignored; otherwise the enter method for s runs and sets
     * state itself.
     */
    private void setState(State s) {
        LogHelp.logDebug("xxxddd set state to " + s.toString());
        if (state == s) {
            return;
        }

        switch (s) {
            case IDLE:
                restore();
                break;
            case PREPARE:
                enterPrepare();
                break;
            case MUT_CONFIG:
                enterMutConfig();
                break;
            case AP_CONFIG:
                enterApConfig();
                break;
            case CONFIG_OK:
                enterOk();
                break;
            case CONFIG_FAIL:
                enterFail();
                break;
            case CONFIG_OVERTIME:
                enterOvertime();
                break;
            default:
                break;
        }
    }

    /**
     * Adds a device at most once per serial, and skips any that KitUserManager already knows as a
     * Wi-Fi device.
     */
    private void addToCandiDev(long sn, int lanHandle) {
        LogHelp.logDebug("xxxddd add candi " + sn);
        boolean found = false;

        for (CandiDev candi : candiDevs) {
            if (candi.sn == sn) {
                found = true;
                break;
            }
        }

        if (!found) {
            if (KitUserManager.getInstance().findWifiDev(sn) == null) {
                candiDevs.add(new CandiDev(sn, lanHandle));
            }
        }
    }

    /**
     * Linear search of the base snapshot; false when there is none.
     */
    private boolean findDevInBase(long sn) {
        if (baseLanDevs == null) return false;
        for (ClibLanDevInfo baseDev : baseLanDevs) {
            if (baseDev.dev_sn == sn) {
                return true;
            }
        }
        return false;

    }

    /**
     * return true if we have found the config dev
     */
    private boolean chooseApConfigDev() {
        if (curLanDevs == null || curLanDevs.length == 0) return false;
        for (int i = 0; i < curLanDevs.length; i++) {
            if (curLanDevs[i].dev_sn == configDevSn) {
                configDevHandle = curLanDevs[i].handle;
                return true;
            }
        }
        return false;
    }

    /**
     * return true if we have found the config dev
     */
    private boolean chooseMutConfigDev() {
        if (curLanDevs == null || curLanDevs.length == 0) {
            configDevSn = 0;
            return false;
        }

        long duration = (System.currentTimeMillis() - configTime) / 1000;

        for (int i = 0; i < curLanDevs.length; i++) {
            LogHelp.logDebug("xxxddd " + curLanDevs[i].dev_sn + "  sm time = " + curLanDevs[i].sm_success_time
                    + "  config duration = " + duration);
            //we may think it's right if it is new sn whitch is not exist in base probe list
            if (curLanDevs[i].sm_success_time >= 0 && curLanDevs[i].sm_success_time < duration) {
                if (curLanDevs[i].sm_success_time != 0) {
                    configDevSn = curLanDevs[i].dev_sn;
                    configDevHandle = curLanDevs[i].handle;
                    candiDevs.clear();
                    return true;
                } else {
                    // With no snapshot, every such zero-time device becomes a candidate.
                    if (baseLanDevs == null) {
                        addToCandiDev(curLanDevs[i].dev_sn, curLanDevs[i].handle);
                    } else {
                        if (!findDevInBase(curLanDevs[i].dev_sn)) {
                            addToCandiDev(curLanDevs[i].dev_sn, curLanDevs[i].handle);
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Logs in to each unchecked candidate with its serial as username and the default password. On
     * success it becomes CHECKING and a relay rule for that user handle's UE events is added, so
     * those events come to this thread. A failed login leaves it UNCHECK, to be tried again on the
     * next LAN event.
     */
    private void tryLogCandis() {
        for (CandiDev candi : candiDevs) {
            if (candi.state == CandiCheck.UNCHECK) {
                LogHelp.logDebug("xxxdd try log dev " + candi.sn);
                candi.userInfo = new ClibUser();
                candi.userInfo.username = String.valueOf(candi.sn);
                candi.userInfo.passwd = SmartConfigEventThread.MUT_DEF_PASSWD;
                if (CLib.ClUserLoginV2(candi.userInfo) == CLib.RS_OK) {
                    candi.state = CandiCheck.CHECKING;
                    ClibEventDispachter.getInstance().addFiltRule(
                            ClibEventFilter.ACT_RELAY, candi.userInfo.user_handle,
                            CLib.UE_BEGIN, CLib.UE_END, this);
                }
            }
        }
    }

    /**
     * Matches by user handle, not probe handle; null when no candidate has it.
     */
    private CandiDev findCandi(int handle) {
        for (CandiDev candi : candiDevs) {
            if (candi.userInfo.user_handle == handle) {
                return candi;
            }
        }
        return null;
    }

    private void logoutCandis() {
        for (CandiDev candi : candiDevs) {
            if (candi.userInfo != null) {
                CLib.ClUserLogout(candi.userInfo.user_handle);
            }
        }
    }

    /**
     * Each probe change re-reads the list. In multicast mode it either picks a device or tries the
     * candidates, and the list then becomes the new base, so the next change only sees newer
     * devices. Always returns false.
     */
    private boolean doEventLan(int event, int handle, int errno) {
        if (state == State.MUT_CONFIG) {
            curLanDevs = CLib.ClGetProbeListV2();
            if (chooseMutConfigDev()) {
                setState(State.CONFIG_OK);
            } else {
                tryLogCandis();
            }

            baseLanDevs = curLanDevs;
        } else if (state == State.AP_CONFIG) {
            curLanDevs = CLib.ClGetProbeListV2();
            if (chooseApConfigDev()) {
                setState(State.CONFIG_OK);
            }
        }
        return false;
    }

    /**
     * A login failure or offline report for a candidate rejects it and consumes the event; other
     * handles are returned as unhandled.
     */
    private boolean doEventLogErr(int event, int handle, int errno) {
        if (state == State.MUT_CONFIG) {
            CandiDev candi = findCandi(handle);
            if (candi != null) {
                candi.state = CandiCheck.CHECK_NO;
                CLib.ClUserLogout(handle);
                return true;
            }
        }

        return false;
    }

    /**
     * Decides a CHECKING candidate from its user info. An unsupported sub/ext type rejects it and
     * logs it out; a supported one ends the run as CONFIG_OK with the candidate's probe handle.
     * Events for known candidates are consumed even when no decision is made.
     */
    private boolean doEventUeModify(int event, int handle, int errno) {
        CandiDev candi = findCandi(handle);

        if (candi == null) {
            return false;
        }

        if (candi.state != CandiCheck.CHECKING) {
            return true;
        }

        ClibUser user = CLib.ClSdkGetUserInfo(handle);
        if (user == null) {
            return true;
        }

        if (!KitShareData.devTypeHelper.isSupportType(user.sub_type, user.ext_type)) {
            candi.state = CandiCheck.CHECK_NO;
            CLib.ClUserLogout(handle);
            return true;
        } else {
            candi.state = CandiCheck.CHECK_YES;
            configDevSn = candi.sn;
            configDevHandle = candi.lanHandle;
            setState(State.CONFIG_OK);
            return true;
        }

    }

    /**
     * In AP mode, the device's report records the target serial and switches the phone from
     * hotspot back to Wi-Fi, so the device can later appear in the probe list.
     */
    boolean doEventPhoneConfig(int event, int handle, int errno) {
        if (state == State.AP_CONFIG) {
            configDevSn = CLib.ClGetApSmartConfigDestSn();
            wifiUtil.closeWifiAp();
            wifiUtil.openWifi();
            return true;
        } else {
            return false;
        }
    }


    /**
     * Routes each library event to its handler and returns that handler's result; events not
     * listed give false.
     */
    @Override
    public boolean doEventProce(int event, int handle, int errno, long id) {
        LogHelp.logDebug("xxxddd config event = " + event);
        boolean ret = true;

        switch (event) {
            case CLib.UE_LOGIN_OFFLINE:
            case CLib.UE_LOGIN_ERROR:
                ret = doEventLogErr(event, handle, errno);
                break;
            case CLib.UE_INFO_MODIFY:
            case CLib.UE_PHONE_USER_ADD_DEV_FINISH:
                ret = doEventUeModify(event, handle, errno);
                break;
            case CLib.LDPE_DEVICE_CHANGED:
                ret = doEventLan(event, handle, errno);
                break;
            case CLib.LDPE_PHONE_CONFIG_DEV_OK:
                ret = doEventPhoneConfig(event, handle, errno);
                break;
            default:
                ret = false;
                break;
        }

        return ret;
    }

    private enum State {
        IDLE,
        PREPARE,
        MUT_CONFIG,
        AP_CONFIG,
        CONFIG_OK,
        CONFIG_FAIL,
        CONFIG_OVERTIME
    }

    /**
     * Progress of one candidate's login check.
     */
    private enum CandiCheck {
        UNCHECK,
        CHECKING,
        CHECK_YES,
        CHECK_NO,
    }

    /**
     * lanHandle comes from the probe list and is what SC_CONFIG_OK reports; userInfo stays null
     * until a login is tried.
     */
    class CandiDev {
        long sn;
        CandiCheck state;
        ClibUser userInfo;
        boolean queryInfo = false;
        int lanHandle;

        CandiDev(long candiSN, int handle) {
            sn = candiSN;
            state = CandiCheck.UNCHECK;
            lanHandle = handle;
        }
    }
}
