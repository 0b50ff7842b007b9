/*
 * Wraps one account's ClibUser record together with the Wi-Fi devices bound to it, and this class
 * only ever reads the first of them. updateUserInfo pulls fresh account data from the native CLib
 * layer and filters it by type through the shared KitShareData.devTypeHelper. It then either
 * creates that first device or refreshes its info. modPasswdLogin pushes a password change through
 * CLib using the stored user_handle.
 */
package com.ixnezo.wukit.user;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibUser;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;
import com.ixnezo.wukit.kits.KitRs;
import com.ixnezo.wukit.utils.KitShareData;

import java.util.ArrayList;

/**
 * 用户类
 * 能管理的设备只有一个
 */
public class KitUser {
    public ClibUser userInfo;
    public ArrayList<BaseWifiDev> devs;

    public KitUser(String username,String passwd){
        userInfo = new ClibUser();
        userInfo.username = username;
        userInfo.passwd = passwd;
        devs = new ArrayList<BaseWifiDev>();
    }

    /**
     * devs is set in the constructor, but the field is public and can be reassigned, so null and
     * empty both yield null here.
     */
    public BaseWifiDev getDev(){
        if(devs != null && devs.size()>0){
            return devs.get(0);
        }
        return null;
    }
    public int modPasswdLogin(String newPasswd){
        // The local copy is overwritten before the native call, so it stays changed even when the
        // returned status reports failure.
        userInfo.passwd = newPasswd;
        return CLib.ClUserModifyLogin(userInfo.user_handle, newPasswd, 0);
    }

    /**
     * 更新用户信息
     * @return 0表示成功，-2表示设备类型不支持或为RF从设备, -1表示更新信息失败
     */
    public int updateUserInfo(){
        ClibUser u = CLib.ClSdkGetUserInfo(userInfo.user_handle);
        if(u!=null) {
            // The SDK record replaces the local one before any type check, so even a NOT_SUPPORT
            // result leaves userInfo refreshed, username and password included.
            userInfo = u;
            //验证产品类型是否支持
            if (KitShareData.devTypeHelper.isUnkownType(userInfo.sub_type, userInfo.ext_type) || KitShareData.devTypeHelper.isSupportType(userInfo.sub_type, userInfo.ext_type)) {
                //RF从设备不作为用户设备
                if (KitShareData.devTypeHelper.isRfSlave(userInfo.sub_type, userInfo.ext_type)) {
                    return KitRs.NOT_SUPPORT;
                }
                //本用户初始化还未添加设备，则创建设备
                if (devs.size() == 0) {
                    // A null from generateDev leaves the list empty and falls through to FAIL, so
                    // the next call attempts creation again.
                    BaseWifiDev newDev = KitShareData.devTypeHelper.generateDev(userInfo.user_handle, userInfo.sub_type, userInfo.ext_type);
                    if (newDev != null) {
                        devs.add(newDev);
                        return KitRs.OK;
                    }
                } else {
                    //该用户已经有绑定的设备，则更新设备信息
                    BaseWifiDevInfo devInfo = KitShareData.devTypeHelper.getDevInfo(userInfo.user_handle, userInfo.sub_type, userInfo.ext_type);
                    if (devInfo != null) {
                        // Only the first device is refreshed; a null devInfo likewise ends in FAIL
                        // rather than NOT_SUPPORT.
                        BaseWifiDev dev = devs.get(0);
                        dev.setDevInfo(devInfo);
                        return KitRs.OK;
                    }
                }
            }else{
                //不支持的类型
                return KitRs.NOT_SUPPORT;
            }
        }
        return KitRs.FAIL;
    }
}
