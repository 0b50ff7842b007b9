/*
 * Acts as the process-wide registry of KitUser accounts and of devices found by LAN probing.
 * Device lookups walk each user's Wi-Fi list in insertion order. For RfgwDev gateways they also
 * ask the gateway for a slave, so one handle can resolve to a user, a Wi-Fi device or an RF slave.
 * updateUser routes a native handle either to the owning user's refresh or to the matching slave's
 * updateData. The probe list is rebuilt from CLib on each updateProbeDevs call.
 */
package com.ixnezo.wukit.user;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibLanDevInfo;
import com.ixnezo.wukit.dev.BaseDev;
import com.ixnezo.wukit.dev.BaseRfDev;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.kits.KitRs;
import com.ixnezo.wukit.support_devs.rfgw.RfgwDev;
import com.ixnezo.wukit.utils.KitShareData;

import java.util.ArrayList;

public class KitUserManager {
    /**
     * Created on the first getInstance call and reused afterwards; KitShareData.userManager holds
     * the same instance.
     */
    private static KitUserManager _instance = null;
    private ArrayList<KitUser> users = new ArrayList<KitUser>();
    private ArrayList<KitLanDev> lanDevs = new ArrayList<KitLanDev>();

    public static KitUserManager getInstance(){
        if(_instance == null){
            _instance = new KitUserManager();
        }
        return _instance;
    }

    /**
     * 添加一个用户
     * @param username 用户名
     * @param passwd 用户密码
     * @return 0表示成功，-3表示已经有此用户
     */
    public int addUser(String username,String passwd){
        // Uniqueness is by exact, case-sensitive username match; a duplicate name is rejected with
        // EXIST and the list is left unchanged.
        KitUser u = findUser(username);
        if(u!=null){
            return KitRs.EXIST;
        }
        KitUser user = new KitUser(username,passwd);
        users.add(user);
        return KitRs.OK;
    }

    public ArrayList<KitUser> getAllUser(){
        // Returns the live internal list, so callers that modify it change the registry directly.
        return users;
    }

    /**
     * 通过用户名删除用户
     * @param username 用户名
     * @return 0表示成功，-5没有找到用户
     */
    public int delUser(String username){
        for(KitUser u : users){
            if(u.userInfo.username.equals(username)){
                // Removing inside the for-each is only safe because the method returns at once;
                // continuing the loop after remove would throw ConcurrentModificationException.
                users.remove(u);
                return KitRs.OK;
            }
        }
        return KitRs.NOT_FOUND;
    }

    /**
     * 通过句柄删除用户
     * @param user_handle 句柄
     * @return 0表示成功，-5没有找到用户
     */
    public int delUser(int user_handle){
        for(KitUser u : users){
            if(u.userInfo.user_handle == user_handle){
                // Same immediate return after remove as the username variant; only the first user
                // with this handle is removed.
                users.remove(u);
                return KitRs.OK;
            }
        }
        return KitRs.NOT_FOUND;
    }

    /**
     * 通过句柄查找设备
     * @param handle 句柄
     * @return 找到的设备
     */

    public BaseWifiDev findWifiDev(int handle){
        for(KitUser u : users){
            for(BaseWifiDev dev : u.devs){
                // The first match in user order wins; RF slaves under gateways are not searched
                // here.
                if(dev.isMyHandle(handle)){
                    return dev;
                }
            }
        }
        return null;
    }

    /**
     * 通过序列号查找设备
     * @param sn 序列号
     * @return 找到的设备
     */
    public BaseWifiDev findWifiDev(long sn){
        for(KitUser u : users){
            for(BaseWifiDev dev : u.devs){
                // Compares against getSn, so a serial shared by two devices returns whichever user
                // was added first.
                if(dev.getSn() == sn){
                    return dev;
                }
            }
        }
        return null;
    }

    /**
     * 查找所有类型设备（包括Rf从设备）
     * @param handle 句柄
     * @return 找到的设备
     */
    public BaseDev findBaseDev(int handle){
        for(KitUser u : users){
            for(BaseWifiDev dev : u.devs){
                // The gateway's own handle is checked before its slaves, so a handle belonging to
                // a gateway never resolves to one of its slaves.
                if(dev.isMyHandle(handle)){
                    return dev;
                }
                if(dev instanceof RfgwDev){
                    RfgwDev gw = (RfgwDev) dev;
                    BaseRfDev rf = gw.findSlave(handle);
                    if(rf != null){
                        return rf;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 只查找Rf从设备
     * @param handle 句柄
     * @return 找到的从设备
     */
    public BaseRfDev findRfSlave(int handle){
        BaseDev rfDev = findBaseDev(handle);
        // Filters findBaseDev's result, so a Wi-Fi device with this handle yields null rather than
        // a slave.
        if(rfDev == null || !(rfDev instanceof BaseRfDev)){
            return null;
        }else{
            return (BaseRfDev)rfDev;
        }
    }

    /**
     * 通过句柄查找用户
     * @param handle 句柄
     * @return 找到的用户
     */
    public KitUser findUser(int handle){
        for(KitUser user : users){
            if(user.userInfo.user_handle == handle){
                return user;
            }
        }
        return null;
    }

    /**
     * 通过用户名查找用户
     * @param username 用户名
     * @return 找到的用户
     */
    public KitUser findUser(String username){
        for(KitUser user : users){
            if(user.userInfo.username.equals(username)){
                return user;
            }
        }
        return null;
    }

    /**
     * 更新局域网设备列表
     */
    public void updateProbeDevs(){
        ClibLanDevInfo[] devs = CLib.ClGetProbeListV2();
        // A null or empty probe result clears the existing list in place, so a reference returned
        // earlier by getProbeDevs is emptied too; the non-empty path instead swaps in a new list
        // and leaves old references untouched.
        if(devs == null || devs.length == 0){
            lanDevs.clear();
            return;
        }

        ArrayList<KitLanDev> tmpDevs = new ArrayList<KitLanDev>();
        for(ClibLanDevInfo lanDev : devs){
            // Only isSupportType is checked here, unlike updateUserInfo, which also admits unknown
            // types.
            if(KitShareData.devTypeHelper.isSupportType(lanDev.dev_type,lanDev.ext_type)){
                KitLanDev newLanDev = new KitLanDev(lanDev);
                tmpDevs.add(newLanDev);
            }
        }
        lanDevs = tmpDevs;
    }

    /**
     * 获得局域网设备列表
     * @return 局域网设备列表
     */
    public ArrayList<KitLanDev> getProbeDevs(){
        return lanDevs;
    }

    /**
     * 更新用户信息，若句柄属于Rf从设备则更新从设备数据
     * @param user_handle 句柄
     * @return 用户更新结果，找不到用户时返回-5
     */
    public int updateUser(int user_handle){
        KitUser user = findUser(user_handle);
        if(user != null){
            // A known user returns its own status code: OK, NOT_SUPPORT or FAIL.
            return user.updateUserInfo();
        }else {
            //查找Rf从设备并更新数据
            BaseRfDev devSlave = findRfSlave(user_handle);
            // After refreshing a slave, the method still falls through and returns NOT_FOUND,
            // because the handle matched no user.
            if (devSlave != null) {
                devSlave.updateData();
            }
        }

        return KitRs.NOT_FOUND;
    }

    /**
     * 返回本机目前所有的用户handle
     * @return 用户句柄列表
     */
    public int[] getAllUserHandle(){
        int[] array = new int[users.size()];
        for(int i=0;i<users.size();i++){
            array[i] = users.get(i).userInfo.user_handle;
        }
        return array;
    }

    /**
     * 获得本机所有设备句柄
     * @return 设备句柄列表
     */
    public ArrayList<Integer> getAllDevHandle(){
        ArrayList<Integer> handles = new ArrayList<Integer>();

        for(KitUser u : users){
            for(BaseWifiDev dev : u.devs){
                // Each Wi-Fi handle is followed directly by its gateway's slave handles. For
                // example, a gateway with two slaves contributes three entries, gateway first.
                handles.add(dev.getHandle());
                if(dev instanceof RfgwDev){
                    RfgwDev gw = (RfgwDev) dev;
                    handles.addAll(gw.getSlaveHandles());
                }
            }
        }
        return handles;
    }

}
