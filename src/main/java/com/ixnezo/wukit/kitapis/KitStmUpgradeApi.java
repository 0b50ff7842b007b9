/*
 * Handle-based check for STM version availability, and the upgrade call.
 */
package com.ixnezo.wukit.kitapis;

public interface KitStmUpgradeApi {
    //是否有新的STM版本可用
    //若板子的数据无效或系统版本不支持数据解析当作仍旧支持STM更新（以便升级）若板子不支持更新返回false
    //通过udpcomm isSupprotStmUpgrade判断板子是否支持升级
    boolean isNewVerionAvailable(int handle);

    int stmUpgrade(int handle);
}
