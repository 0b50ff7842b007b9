/*
 * Serves as the single entry point for several device families: timers, electricity statistics,
 * learned air-conditioner keys, LED lights and power plugs. Every device method follows the same
 * path: it looks up the handle through KitUserManager, checks that the device implements the
 * needed type, and then delegates. Int-returning methods pass on NOT_FOUND or NOT_SUPPORT when the
 * lookup fails, while info getters return null and drop the error. The two colour conversions need
 * no device and call CLib directly.
 */
package com.ixnezo.wukit.kits;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibAirconNcKeyInfo;
import com.ixnezo.wukit.clibinterface.ClibBaseTimer;
import com.ixnezo.wukit.clibinterface.ClibElecInfo;
import com.ixnezo.wukit.clibinterface.ClibEplugInfo;
import com.ixnezo.wukit.clibinterface.ClibLedeInfo;
import com.ixnezo.wukit.clibinterface.ClibLedeStat;
import com.ixnezo.wukit.clibinterface.ClibLedeTimer;
import com.ixnezo.wukit.clibinterface.ClibTimerInfo;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.devapi.DevElecApi;
import com.ixnezo.wukit.devapi.DevTimerApi;
import com.ixnezo.wukit.support_devs.lede.KitLedeApi;
import com.ixnezo.wukit.support_devs.lede.LedeDev;
import com.ixnezo.wukit.support_devs.wukong.AirplugKit;
import com.ixnezo.wukit.support_devs.wukong.KitNcAirplugApi;
import com.ixnezo.wukit.support_devs.wukong.NcAirplugApi;
import com.ixnezo.wukit.support_devs.wuneng.EplugDev;
import com.ixnezo.wukit.support_devs.wuneng.KitEplugApi;
import com.ixnezo.wukit.user.KitUserManager;
import com.ixnezo.wukit.utils.IntParam;

public class WuJiaKit extends AirplugKit implements KitNcAirplugApi, KitLedeApi, KitEplugApi {

    /**
     * Created on the first getInstance call. Every later call returns the same object.
     */
    private static WuJiaKit instance = null;
    /**
     * The private constructor forces every caller through getInstance.
     */
    private WuJiaKit() {
    }
    public static WuJiaKit getInstance(){
        if (null == instance){
            instance = new WuJiaKit();
        }
        return instance;
    }

    private NcAirplugApi getNcAirplugDev(int handle, IntParam err) {
        err.setValue(KitRs.OK);
        BaseWifiDev temp = KitUserManager.getInstance().findWifiDev(handle);
        if (temp == null) {
            err.setValue(KitRs.NOT_FOUND);
            return null;
        }

        // The check is on an interface, so any device class implementing NcAirplugApi qualifies,
        // whatever its concrete type.
        if (!(temp instanceof NcAirplugApi)) {
            err.setValue(KitRs.NOT_SUPPORT);
            return null;
        }
        return (NcAirplugApi) temp;
    }

    private LedeDev getLedeDev(int handle, IntParam err) {
        err.setValue(KitRs.OK);
        BaseWifiDev temp = KitUserManager.getInstance().findWifiDev(handle);
        if (temp == null) {
            err.setValue(KitRs.NOT_FOUND);
            return null;
        }

        // Unlike the other helpers, this one requires the concrete LedeDev class, not an
        // interface.
        if (!(temp instanceof LedeDev)) {
            err.setValue(KitRs.NOT_SUPPORT);
            return null;
        }
        return (LedeDev) temp;
    }

    /**
     * Accepts any registered device that implements DevTimerApi, so several device families share
     * the timer methods below.
     */
    private DevTimerApi getTimerObj(int handle, IntParam err) {
        err.setValue(KitRs.OK);
        BaseWifiDev temp = KitUserManager.getInstance().findWifiDev(handle);
        if (temp == null) {
            err.setValue(KitRs.NOT_FOUND);
            return null;
        }

        if (!(temp instanceof DevTimerApi)) {
            err.setValue(KitRs.NOT_SUPPORT);
            return null;
        }
        return (DevTimerApi) temp;
    }

    private DevElecApi getElecObj(int handle, IntParam err){
        err.setValue(KitRs.OK);
        BaseWifiDev temp = KitUserManager.getInstance().findWifiDev(handle);
        if (temp == null) {
            err.setValue(KitRs.NOT_FOUND);
            return null;
        }

        if (!(temp instanceof DevElecApi)) {
            err.setValue(KitRs.NOT_SUPPORT);
            return null;
        }
        return (DevElecApi) temp;
    }

    /**
     * The lookup error is discarded: null means the handle is unknown, the device lacks timers, or
     * the device itself returned null.
     */
    public ClibTimerInfo timerGetInfo(int handle) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        DevTimerApi obj = getTimerObj(handle, err);
        if (obj == null)
            return null;
        return obj.timerGetInfo();
    }

    /**
     * For an unregistered handle this returns NOT_FOUND (-5), and for a device without DevTimerApi
     * it returns NOT_SUPPORT (-2); otherwise the device's own status is returned unchanged.
     */
    public int timerSet(int handle, ClibBaseTimer timer) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        DevTimerApi obj = getTimerObj(handle, err);
        if (obj == null)
            return err.getValue();
        return obj.timerSet(timer);
    }

    public int timerDelete(int handle, byte timer_id) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        DevTimerApi obj = getTimerObj(handle, err);
        if (obj == null)
            return err.getValue();
        return obj.timerDelete(timer_id);
    }

    public int timerRefresh(int handle) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        DevTimerApi obj = getTimerObj(handle, err);
        if (obj == null)
            return err.getValue();
        return obj.timerRefresh();
    }

    public ClibElecInfo elecGetInfo(int handle) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        DevElecApi obj = getElecObj(handle, err);
        if(obj==null)
            return null;
        return obj.elecGetInfo();
    }

    /**
     * begin and duration are handed to the device unchanged; no range check is made here.
     */
    public int elecSetPeakTime(int handle, short begin, short duration) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        DevElecApi obj = getElecObj(handle, err);
        if(obj==null)
            return err.getValue();
        return obj.elecSetPeakTime(begin, duration);
    }

    public int elecSetValleyTime(int handle, short begin, short duration) {

        IntParam err = IntParam.valueOf(KitRs.OK);
        DevElecApi obj = getElecObj(handle, err);
        if(obj==null)
            return err.getValue();
        return obj.elecSetValleyTime(begin, duration);
    }

    public int elecSetPeakPrice(int handle, int price) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        DevElecApi obj = getElecObj(handle, err);
        if(obj==null)
            return err.getValue();
        return obj.elecSetPeakPrice(price);
    }

    public int elecSetValleyPrice(int handle, int price) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        DevElecApi obj = getElecObj(handle, err);
        if(obj==null)
            return err.getValue();
        return obj.elecSetValleyPrice(price);
    }

    public int elecRefresh(int handle) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        DevElecApi obj = getElecObj(handle, err);
        if(obj==null)
            return err.getValue();
        return obj.elecRefresh();
    }

    public int elecClear(int handle) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        DevElecApi obj = getElecObj(handle, err);
        if(obj==null)
            return err.getValue();
        return obj.elecClear();
    }

    /**
     * Delegates to ncGetInfo on the device; the ac-prefixed methods below likewise map to the
     * nc-prefixed device calls.
     */
    @Override
    public ClibAirconNcKeyInfo ncGetInof(int handle) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        NcAirplugApi airplug = getNcAirplugDev(handle, err);
        if (airplug == null)
            return null;
        return airplug.ncGetInfo();
    }

    @Override
    public int acSetPanelType(int handle, byte ncPanelType) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        NcAirplugApi airplug = getNcAirplugDev(handle, err);
        if (airplug == null)
            return err.getValue();
        return airplug.ncSetPanelType(ncPanelType);
    }

    @Override
    public int acRefreshKeyInfo(int handle) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        NcAirplugApi airplug = getNcAirplugDev(handle, err);
        if (airplug == null)
            return err.getValue();
        return airplug.ncRefreshKeyInfo();
    }

    @Override
    public int acSetKeyName(int handle, byte keyId, String keyName) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        NcAirplugApi airplug = getNcAirplugDev(handle, err);
        if (airplug == null)
            return err.getValue();
        return airplug.ncSetKeyName(keyId, keyName);
    }

    @Override
    public int acDelKey(int handle, byte keyId) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        NcAirplugApi airplug = getNcAirplugDev(handle, err);
        if (airplug == null)
            return err.getValue();
        return airplug.ncDelKey(keyId);
    }

    /**
     * Learning is keyed by keyId; acStopLearnKey takes the same id to end it.
     */
    @Override
    public int acStartLearnKey(int handle, byte keyId) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        NcAirplugApi airplug = getNcAirplugDev(handle, err);
        if (airplug == null)
            return err.getValue();
        return airplug.ncStartLearnKey(keyId);
    }

    @Override
    public int acStopLearnKey(int handle, byte keyId) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        NcAirplugApi airplug = getNcAirplugDev(handle, err);
        if (airplug == null)
            return err.getValue();
        return airplug.ncStopLearnKey(keyId);
    }

    @Override
    public int acCtrlKey(int handle, byte keyId) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        NcAirplugApi airplug = getNcAirplugDev(handle, err);
        if (airplug == null)
            return err.getValue();
        return airplug.ncCtrlKey(keyId);
    }

    @Override
    public ClibLedeInfo ledeGetInfo(int handle) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        LedeDev lede = getLedeDev(handle, err);
        if (lede == null)
            return null;
        return lede.ledeGetInfo();
    }

    @Override
    public int ledeSetStat(int handle, ClibLedeStat stat) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        LedeDev lede = getLedeDev(handle, err);
        if (lede == null)
            return err.getValue();
        return lede.ledeSetStat(stat);
    }

    @Override
    public int ledeSetTimer(int handle, ClibLedeTimer timer) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        LedeDev lede = getLedeDev(handle, err);
        if (lede == null)
            return err.getValue();
        return lede.ledeSetTimer(timer);
    }

    @Override
    public int ledeDelTimer(int handle, int id) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        LedeDev lede = getLedeDev(handle, err);
        if (lede == null)
            return err.getValue();
        return lede.ledeDelTimer(id);
    }

    /**
     * The result is a colour value, not a status, so unlike ledeRgb2Hsl it is not passed through
     * clibRsMap; note that the method's saturation and light parameters are passed to the native
     * in swapped order.
     */
    @Override
    public int ledeHsl2Rgb(float hue, float saturation, float light) {
        // The native takes hue, lightness, saturation and returns the colour as 0xRRGGBB.
        return CLib.ClColorHSL2RGB(hue, light, saturation);
    }

    @Override
    public int ledeRgb2Hsl(int r, int g, int b, int[] hsl) {
        // The status is mapped through clibRsMap; hsl holds hue, saturation and lightness.
        return KitRs.clibRsMap(CLib.ClColorRGB2HSL(r, g, b, hsl));
    }


    /**
     * Requires the concrete EplugDev class; it sets the same NOT_FOUND and NOT_SUPPORT codes as
     * the other lookups.
     */
    private EplugDev getEplugDev(int handle, IntParam err) {
        err.setValue(KitRs.OK);
        BaseWifiDev temp = KitUserManager.getInstance().findWifiDev(handle);
        if (temp == null) {
            err.setValue(KitRs.NOT_FOUND);
            return null;
        }

        if (!(temp instanceof EplugDev)) {
            err.setValue(KitRs.NOT_SUPPORT);
            return null;
        }
        return (EplugDev) temp;
    }

    @Override
    public ClibEplugInfo epGetInfo(int handle) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        EplugDev plug = getEplugDev(handle, err);
        if (plug == null)
            return null;
        return plug.epGetInfo();
    }

    /**
     * st is passed straight to the plug; the result is the device's status, or the lookup error if
     * no plug matched.
     */
    @Override
    public int epSetPower(int handle, boolean st) {
        IntParam err = IntParam.valueOf(KitRs.OK);
        EplugDev plug = getEplugDev(handle, err);
        if (plug == null)
            return err.getValue();
        return plug.epSetPower(st);
    }
}
