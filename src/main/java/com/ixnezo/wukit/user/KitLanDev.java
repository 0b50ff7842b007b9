/*
 * Keeps a mutable snapshot of one probed LAN device by copying six fields from a ClibLanDevInfo;
 * both the constructor and later refreshes go through update.
 */
package com.ixnezo.wukit.user;

import com.ixnezo.wukit.clibinterface.ClibLanDevInfo;

public class KitLanDev {
    public int handle; //局域网设备句柄
    public long dev_sn;
    public int dev_type;
    public byte ext_type;
    public int dev_run_mode;
    public byte is_upgrading;

    public KitLanDev(ClibLanDevInfo devInfo){
        update(devInfo);
    }

    /**
     * Matches on handle alone, so an entry with a different dev_sn but the same handle still
     * counts as the same device.
     */
    public boolean isSameDev(ClibLanDevInfo devInfo){
        if(handle == devInfo.handle){
            return true;
        }
        return false;
    }

    /**
     * 局域网设备信息更新
     * @param devInfo 局域网设备信息
     */
    public void update(ClibLanDevInfo devInfo){
        handle = devInfo.handle;
        dev_sn = devInfo.dev_sn;
        dev_type = devInfo.dev_type;
        ext_type = devInfo.ext_type;
        dev_run_mode = devInfo.dev_run_mode;
        is_upgrading = devInfo.is_upgrading;
    }
}
