/*
 * Adds UDP device capability queries on top of BaseKit. Each public method resolves the handle to
 * a BaseUdpDev through getCommUdpDev and forwards the question to it. Each returns false when no
 * Wi-Fi device has the handle or when the device is not a BaseUdpDev.
 */
package com.ixnezo.wukit.kits;

import com.ixnezo.wukit.dev.BaseUdpDev;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.kitapis.KitCommUdpApi;
import com.ixnezo.wukit.user.KitUserManager;
import com.ixnezo.wukit.utils.IntParam;

public class CommUdpKit extends BaseKit implements KitCommUdpApi {

    /**
     * Resolves a handle to a BaseUdpDev and reports the reason for a failure through ret: OK on
     * success, NOT_FOUND when no Wi-Fi device matches, NOT_SUPPORT for a Wi-Fi device that is not
     * UDP. It looks up through KitUserManager.getInstance() rather than KitShareData.userManager.
     */
    private BaseUdpDev getCommUdpDev(int handle, IntParam ret)
    {
        // Reset to OK first, so a reused IntParam does not keep an earlier failure code on
        // success.
        ret.setValue(KitRs.OK);
        BaseWifiDev dev = KitUserManager.getInstance().findWifiDev(handle);
        if(dev == null) {
            ret.setValue(KitRs.NOT_FOUND);
            return null;
        }

        if(!(dev instanceof BaseUdpDev)){
            ret.setValue(KitRs.NOT_SUPPORT);
            return  null;
        }
        return (BaseUdpDev)dev;
    }
    //数据是否有效
    @Override
    public boolean isDataValid(int handle)
    {
        // A failed lookup and a device that answers false both give false, so the caller cannot
        // tell them apart.
        IntParam ret = IntParam.valueOf(KitRs.OK);
        BaseUdpDev udpDev = getCommUdpDev(handle, ret);
        if(udpDev == null){
            return false;
        }
        return udpDev.isDataValid();
    }

    //系统版本是否有效
    @Override
    public boolean isSysVersionValid(int handle)
    {
        IntParam ret = IntParam.valueOf(KitRs.OK);
        BaseUdpDev udpDev = getCommUdpDev(handle, ret);
        if(udpDev == null){
            return false;
        }
        return udpDev.isSysVersionValid();
    }

    //板子是否支持STM更新（开空调板子都支持，而红外等其他功能只支持WIFI网关故不支持）
    //若板子的数据无效或系统版本不支持数据解析当作仍旧支持STM更新（以便升级）判断此标志位前应先检查数据是否有效
    @Override
    public boolean isSupprotStmUpdate(int handle)
    {
        IntParam ret = IntParam.valueOf(KitRs.OK);
        BaseUdpDev udpDev = getCommUdpDev(handle, ret);
        if(udpDev == null){
            return false;
        }
        return udpDev.isSupprotStmUpdate();
    }

    //是否支持端子复位(老版本（终端协议版本号小于1）和开红外版本不支持复位端子)
    @Override
    public boolean isSupportReset(int handle)
    {
        // Returns false for an unknown or non-UDP handle, in the same way as the other queries.
        IntParam ret = IntParam.valueOf(KitRs.OK);
        BaseUdpDev udpDev = getCommUdpDev(handle, ret);
        if(udpDev == null){
            return false;
        }
        return udpDev.isSupportReset();
    }

    //是否支持在线设置WIFI(开红外不支持在线设置)
    @Override
    public boolean isSupportWifiSet(int handle)
    {
        IntParam ret = IntParam.valueOf(KitRs.OK);
        BaseUdpDev udpDev = getCommUdpDev(handle, ret);
        if(udpDev == null){
            return false;
        }
        return udpDev.isSupportWifiSet();
    }
}
