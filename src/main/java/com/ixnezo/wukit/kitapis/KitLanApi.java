/*
 * Local network device probing: start and stop probing, and read the devices collected so far.
 */
package com.ixnezo.wukit.kitapis;

import com.ixnezo.wukit.user.KitLanDev;

import java.util.ArrayList;

public interface KitLanApi {
    void startProbe();
    void stopProbe();
    //该函数没有阻塞功能，其结果包含了之前查询所得的所有用户信息，如需阻塞功能，可用事件阻塞
    ArrayList<KitLanDev> getLanDevInfo();
}
