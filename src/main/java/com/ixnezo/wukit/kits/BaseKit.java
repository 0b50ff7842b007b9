/*
 * Connects the native client library to the app. init registers event processors and mappers and
 * then starts KitClibService; release stops the service and tears the event classes down.
 * Handle-based calls look up the user or device in the shared KitShareData.userManager and forward
 * to it, returning KitRs.NOT_FOUND, false, 0 or null when nothing matches the handle. addDev and
 * delDev pair user-manager changes with native login and logout. Smart config runs as a named
 * event thread registered with the event dispatcher, and LAN probing calls the native library
 * directly.
 */
package com.ixnezo.wukit.kits;

import android.content.Context;
import android.content.Intent;

import com.ixnezo.clib.CLib;
import com.ixnezo.clib.Slave;
import com.ixnezo.utils.LogHelp.LogHelp;
import com.ixnezo.wukit.clibinterface.ClibCommonDevInfo;
import com.ixnezo.wukit.clibinterface.ClibLimit;
import com.ixnezo.wukit.clibinterface.ClibModuleVersion;
import com.ixnezo.wukit.clibinterface.ClibUser;
import com.ixnezo.wukit.dev.BaseDev;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.kitapis.KitCommApi;
import com.ixnezo.wukit.kitapis.KitConfigApi;
import com.ixnezo.wukit.kitapis.KitLanApi;
import com.ixnezo.wukit.kits.clibevent.BaseEventMapper;
import com.ixnezo.wukit.kits.clibevent.ClibEventApi;
import com.ixnezo.wukit.kits.clibevent.ClibEventDispachter;
import com.ixnezo.wukit.kits.clibevent.ClibEventPump;
import com.ixnezo.wukit.kits.clibevent.ScanEventMapper;
import com.ixnezo.wukit.kits.clibevent.SmartConfigEventThread;
import com.ixnezo.wukit.kits.clibevent.TransparentClibEventProc;
import com.ixnezo.wukit.kits.clibevent.UserClibEventProc;
import com.ixnezo.wukit.kits.clibevent.UserEventMapper;
import com.ixnezo.wukit.kits.clibevent.WukitEventMapper;
import com.ixnezo.wukit.user.KitLanDev;
import com.ixnezo.wukit.user.KitUser;
import com.ixnezo.wukit.utils.KitShareData;

import java.util.ArrayList;

/**
 * Implements LAN probing, common device operations and smart config; subclasses such as CommUdpKit
 * add more interfaces on top of this shared handle lookup.
 */
public class BaseKit implements KitLanApi, KitCommApi, KitConfigApi {
    /**
     * Device kinds reported by getDevType, which only ever produces DEV_UNKNOWN, DEV_WK, DEV_EHWK
     * and DEV_WN.
     */
    public enum DevType {
         DEV_UNKNOWN,
         DEV_WK,      //开关和插座
         DEV_WN,      //设备均有device_data
         DEV_EHWK,
         DEV_RFGW,
         DEV_RF_SLF,
         DEV_RF_HTL,
         DEV_HY_TH,
         DEV_KXM_WIRE,
        DEV_KXM_THERM,
         DEV_KXM_WIRE_AC,
        DEV_XINYUAN,
         DEV_MAX,
    };

    /**
     * Returned by getLimitation; nothing in this class assigns it, so it stays null unless a
     * subclass sets it.
     */
    protected ClibLimit limit = null;
    /**
     * Set only by init; it is used to start and stop the service and is passed to the smart-config
     * thread, so it is null in startSmartConfig if init was never called.
     */
    protected Context appCtx;
    /**
     * Created in init; release stops the service only when both this and appCtx are set.
     */
    protected Intent clibIntent;
    /**
     * Enables debug output for all LogHelp logging at construction; the constructor is protected,
     * so only subclasses or package code create instances.
     */
    protected BaseKit()
    {
        setDebugEnable(true);
    }

    /**
     * Undoes createEventClass: it clears the processors added to the dispatcher, then the mappers
     * added to the pump, and then stops the pump.
     */
    protected void destroyEventClass()
    {
        //先清除所有的事件
        ClibEventDispachter.getInstance().removeAll();
        //中止事件循环体，避免事件重入
        ClibEventPump.getInstance().removeAll();
        ClibEventPump.getInstance().stop();
    }

    /**
     * Builds two dispatcher processors and three pump mappers. The transparent processor covers UE
     * and SAE events, and the user processor also covers LDPE events. On the pump side, UE and SAE
     * events go through UserEventMapper, LDPE events through ScanEventMapper, and the kit's own
     * range through WukitEventMapper.
     */
    protected void createEventClass()
    {
        ClibEventDispachter ced = ClibEventDispachter.getInstance();
        TransparentClibEventProc tcep = new TransparentClibEventProc(ClibEventApi.TRANS_PROC_NAME);
        tcep.addEventRange(CLib.UE_BEGIN, CLib.UE_END);
        tcep.addEventRange(CLib.SAE_BEGIN, CLib.SAE_END);
        // The transparent processor is started here before it is added; the user processor below
        // is only added and is not started in this method.
        tcep.start();
        ced.addEvenProc(tcep);

        UserClibEventProc ucep = new UserClibEventProc(ClibEventApi.USER_PROC_NAME);
        ucep.addEventRange(CLib.UE_BEGIN, CLib.UE_END);
        ucep.addEventRange(CLib.SAE_BEGIN, CLib.SAE_END);
        ucep.addEventRange(CLib.LDPE_BEGIN, CLib.LDPE_END);
        ced.addEvenProc(ucep);

        ClibEventPump cep = ClibEventPump.getInstance();
        //0－－99被用作其他用途，此处用来进行user handle转换以便将事件映射
        UserEventMapper uem = new UserEventMapper(CLib.UE_BEGIN, CLib.UE_END);
        uem.addEventRange(CLib.SAE_BEGIN, CLib.SAE_END);//增加第二个处理段
        cep.addEventMapper(uem);
        ScanEventMapper sem = new ScanEventMapper(CLib.LDPE_BEGIN, CLib.LDPE_END);
        cep.addEventMapper(sem);

        // Covers the kit's own event range, which is kept separate from the native library ranges
        // mapped above.
        WukitEventMapper wem = new WukitEventMapper(BaseEventMapper.WUKIT_EVENT_BEGIN, BaseEventMapper.WUKIT_EVENT_END);
        cep.addEventMapper(wem);
    }

    /**
     * The event classes are created before the service is started, so processors and mappers
     * already exist when the service begins running; appContext must be non-null.
     */
    public void init(Context appContext)
    {
        appCtx = appContext;
        createEventClass();
        // Built from the application context rather than from the context passed in.
        clibIntent = new Intent(appCtx.getApplicationContext(), KitClibService.class);
        appCtx.startService(clibIntent);
    }

    /**
     * Stops the service only if init set both fields, and then destroys the event classes whether
     * or not init ran.
     */
    public void release()
    {
        if(clibIntent != null && appCtx != null) {
            appCtx.stopService(clibIntent);
        }
        destroyEventClass();
    }

    public ClibLimit getLimitation(){
        return limit;
    }

    /**
     * Registers eh for events eventMin to eventMax on one handle with the shared dispatcher; the
     * four-argument unRegisterEvent with the same values undoes it.
     */
    public void registerEvent(int eventMin, int eventMax, int handle, WukitEventHandler eh){
        KitShareData.eventDispatcher.registerEvent(eventMin, eventMax, handle, eh);
    }

    public void unRegisterEvent(int eventMin, int eventMax, int handle, WukitEventHandler eh){
        KitShareData.eventDispatcher.unRegisterEvent(eventMin, eventMax, handle, eh);
    }

    /**
     * Passes only the handler, so the dispatcher decides which ranges and handles are removed.
     */
    public void unRegisterEvent(WukitEventHandler eh){
        KitShareData.eventDispatcher.unRegisterEvent(eh);
    }

    /**
     * Returns the ClibUser stored in the user entry, or null when no user has this handle.
     */
    public ClibUser getUserInfo(int handle)
    {
        KitUser user = KitShareData.userManager.findUser(handle);
        if(user == null){
            return null;
        }
        return user.userInfo;
    }

    public void setDebugEnable(boolean enable)
    {
        LogHelp.SetAllDebugEnable(enable);
    }


    ///////////////////////////////////////////////////////////////////////////////
    //局域网探测接口
    ///////////////////////////////////////////////////////////////////////////////
    @Override
    public ArrayList<KitLanDev> getLanDevInfo()
    {
        return KitShareData.userManager.getProbeDevs();
    }

    @Override
    public void startProbe()
    {
         // Probe start and stop go straight to the native library and keep no state in the kit;
         // getLanDevInfo reads whatever the user manager has collected.
         CLib.ClStartProbeDevices();
    }

    @Override
    public void stopProbe()
    {
        CLib.ClStopProbeDevices();
    }

    //////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////
    //造用户和登录
    @Override
    public int addDev(String name, String pwd)
    {
        // The lookup is checked before rs, so a missing entry reports KitRs.INNER even if addUser
        // also failed. An entry that exists with a non-OK rs reports KitRs.EXIST, whatever code
        // addUser actually returned.
        int rs = KitShareData.userManager.addUser(name, pwd);
        KitUser user = KitShareData.userManager.findUser(name);
        if(user == null){
            return KitRs.INNER;
        }
        if(rs != KitRs.OK){
            return KitRs.EXIST;
        }
        // Native login uses the ClibUser stored in the entry; on a native failure the code is
        // mapped to KitRs and the new user entry stays in the manager.
        int ret = CLib.ClUserLoginV2(user.userInfo);
        if(ret != CLib.RS_OK) {
            return KitRs.clibRsMap(ret);
        }
        // Success returns the user handle read after login, not KitRs.OK.
        return user.userInfo.user_handle;
    }

    /**
     * Logs out natively first and removes the user entry only when logout returns RS_OK, so a
     * native failure keeps the entry. A non-zero delUser result is returned unmapped.
     */
    @Override
    public int delDev(int handle)
    {
        int ret = CLib.ClUserLogout(handle);
        if( ret != CLib.RS_OK){
            return KitRs.clibRsMap(ret);
        }
        if( (ret = KitShareData.userManager.delUser(handle)) != 0){
            return ret;
        }
        return 0;
    }

    /**
     * Resolves the name to its entry's handle and delegates to delDev(int); returns NOT_FOUND when
     * the name has no entry.
     */
    @Override
    public int delDev(String devName)
    {
        KitUser user = KitShareData.userManager.findUser(devName);
        if(user == null){
            return KitRs.NOT_FOUND;
        }
        return delDev(user.userInfo.user_handle);
    }

    /**
     * Forwards to the device's own logout; this method does not touch the user manager itself.
     */
    @Override
    public int logout(int handle)
    {
        BaseDev dev = KitShareData.userManager.findBaseDev(handle);
        if(dev != null) {
            return dev.logout();
        }
        return KitRs.NOT_FOUND;
    }

    /**
     * Looks the handle up as a user, not as a device, and returns NOT_FOUND when no user has it.
     */
    @Override
    public int modPasswdLogin(int handle, String newPwd)
    {
        KitUser user = KitShareData.userManager.findUser(handle);
        if(user == null){
            return KitRs.NOT_FOUND;
        }
        return user.modPasswdLogin(newPwd);
    }

    /**
     * An unknown handle reads as offline rather than as an error.
     */
    @Override
    public boolean isOnline(int handle)
    {
        BaseDev dev = KitShareData.userManager.findBaseDev(handle);
        if(dev == null) {
            return false;
        }
        return dev.isOnline();
    }

    /**
     * Same lookup-and-forward pattern as logout; rename, modPasswd and reboot all return
     * KitRs.NOT_FOUND when the handle has no device.
     */
    @Override
    public int rename(int handle, String newName)
    {
        BaseDev dev = KitShareData.userManager.findBaseDev(handle);
        if(dev!=null) {
            return dev.rename(newName);
        }
        return KitRs.NOT_FOUND;
    }

    /**
     * Returns false both for an unknown handle and for a mismatch, so a caller cannot tell the two
     * apart.
     */
    @Override
    public boolean isSamePasswd(int handle, String pwd)
    {
        BaseDev dev = KitShareData.userManager.findBaseDev(handle);
        if(dev != null) {
            return dev.isSamePasswd(pwd);
        }
        return false;
    }

    @Override
    public int modPasswd(int handle, String newPasswd)
    {
        BaseDev dev = KitShareData.userManager.findBaseDev(handle);
        if(dev != null) {
            return dev.modPasswd(newPasswd);
        }
        return KitRs.NOT_FOUND;
    }

    @Override
    public int reboot(int handle)
    {
        BaseDev dev = KitShareData.userManager.findBaseDev(handle);
        if(dev != null) {
            return dev.reboot();
        }
        return KitRs.NOT_FOUND;
    }

    /**
     * Parses the username as a long and then requires exactly 12 characters. For example,
     * "123456789012" gives 123456789012, "12345" parses but fails the length check, and a
     * non-numeric name fails parsing; both failures return 0.
     */
    @Override
    public long getSn(int handle)
    {
        Long sn;
        KitUser user = KitShareData.userManager.findUser(handle);
        if(user == null || user.userInfo == null){
            return 0;
        }
        try {
            sn = Long.valueOf(user.userInfo.username);
        }catch(NumberFormatException ex){
            LogHelp.logError("get sn fail, username "+user.userInfo.user_handle+" is not sn");
            return 0;
        }
        // Length is checked after parsing, so a non-numeric name logs an error, while a numeric
        // name of the wrong length returns 0 without logging.
        if(user.userInfo.username.length() != 12){
            return  0;
        }
        return sn;
    }

    /**
     * Chooses the DevType for an IJ_808 device from its ext_type; the default branch means the
     * initial DEV_UNKNOWN is always replaced.
     */
    private DevType wkTypeMap(byte extType)
    {
        DevType type = DevType.DEV_UNKNOWN;
        // Only ext_type ETYPE_IJ_808_H_ENH_16A (7) is told apart; any other value counts as a plain
        // switch or socket.
        switch (extType)
        {
            case Slave.ETYPE_IJ_808_H_ENH_16A:
                type = DevType.DEV_EHWK;
                break;
            default:
                type = DevType.DEV_WK;
                break;
        }
        return type;
    }

    /**
     * Only Wi-Fi devices are classified. For example, IJ_808 with ETYPE_IJ_808_H_ENH_16A gives
     * DEV_EHWK, IJ_808 with any other ext_type gives DEV_WK, and IJ_101 gives DEV_WN; a missing
     * device gives DEV_UNKNOWN.
     */
    @Override
    public DevType getDevType(int handle)
    {
        DevType type = DevType.DEV_UNKNOWN;
        BaseWifiDev dev = KitShareData.userManager.findWifiDev(handle);
        if(dev!=null){
            // Assumes that getDevInfo() and its commonInfo are non-null for any device that is
            // found.
            ClibCommonDevInfo commonInfo = dev.getDevInfo().commonInfo;
            // Only sub_types IJ_808 (16) and IJ_101 (21) are recognised; anything else stays
            // DEV_UNKNOWN.
            switch (commonInfo.sub_type){
                case Slave.IJ_808:
                    type = wkTypeMap(commonInfo.ext_type);
                    break;
                case Slave.IJ_101:
                    type = DevType.DEV_WN;
                    break;
            }
        }
        return type;
    }

    /**
     * Returns 0 when there is no user or no user info; otherwise the stored native last_err is
     * mapped through KitRs.clibErrMap.
     */
    @Override
    public int getLastErr(int handle)
    {
        KitUser user = KitShareData.userManager.findUser(handle);
        if(user == null || user.userInfo == null){
            return 0;
        }
        return KitRs.clibErrMap(user.userInfo.last_err);
    }

    /**
     * Returns null when the handle has no device.
     */
    @Override
    public String getNickName(int handle)
    {
        BaseDev dev = KitShareData.userManager.findBaseDev(handle);
        if(dev != null) {
            return dev.getNickName();
        }
        return null;
    }

    /**
     * Returns the user manager's handle array as it is; getAllDevHandles checks it for null.
     */
    @Override
    public int[] getAllUsers()
    {
        return KitShareData.userManager.getAllUserHandle();
    }

    /**
     * Boxes each user handle into a new list, so these are the same handles as getAllUsers; a null
     * array gives null rather than an empty list.
     */
    @Override
    public ArrayList<Integer> getAllDevHandles()
    {
        int[] userHandles = getAllUsers();
        if(userHandles == null){
            return null;
        }
        ArrayList<Integer> handles = new ArrayList<Integer>();
        for (int handle :userHandles) {
            handles.add(handle);
        }
        return handles;
    }

    /**
     * Works on Wi-Fi devices only and returns null when no Wi-Fi device has the handle.
     */
    @Override
    public ClibModuleVersion getVersionInfo(int handle)
    {
        BaseWifiDev dev = KitShareData.userManager.findWifiDev(handle);
        if(dev!=null){
            return dev.getVersionInfo();
        }
        return null;
    }

    /**
     * Returns NOT_FOUND when no Wi-Fi device has the handle; update below does the same.
     */
    @Override
    public int versionCheck(int handle, int language)
    {
        BaseWifiDev dev = KitShareData.userManager.findWifiDev(handle);
        if(dev!=null){
            return dev.versionCheck(language);
        }
        return KitRs.NOT_FOUND;
    }

    @Override
    public int update(int handle, String imgPath)
    {
        BaseWifiDev dev = KitShareData.userManager.findWifiDev(handle);
        if(dev!=null){
            return dev.update(imgPath);
        }
        return KitRs.NOT_FOUND;
    }

    ///////////////////////////////////////////////////////////////////////////////
    //智能配网
    @Override
    public void startSmartConfig(String ssid, String passwd, int confMode, int overtime)
    {
        // Only one config run can exist at a time. If a processor named CONFIG_PROC_NAME is
        // already registered, the call returns without restarting, so a new ssid or password is
        // ignored until stopSmartConfig removes the old one.
        String name = ClibEventApi.CONFIG_PROC_NAME;
        if(ClibEventDispachter.getInstance().findEventProc(name) != null){
            return;
        }
        // Receives appCtx from init; the thread listens to UE and LDPE events.
        SmartConfigEventThread scet = new SmartConfigEventThread(
                                                name, ssid, passwd, confMode, overtime, appCtx);
        scet.addEventRange(CLib.UE_BEGIN, CLib.UE_END);
        scet.addEventRange(CLib.LDPE_BEGIN, CLib.LDPE_END);
        // Added to the dispatcher before start(), the reverse of the order used for the
        // transparent processor in createEventClass.
        ClibEventDispachter.getInstance().addEvenProc(scet);
        scet.start();
    }

    @Override
    public void stopSmartConfig()
    {
        // Removing the processor by name is what lets a later startSmartConfig create a new one;
        // the native call then stops the configuration itself.
        ClibEventDispachter.getInstance().removeEventProc(ClibEventApi.CONFIG_PROC_NAME);
        CLib.ClStopSmartConfig();
    }
}
