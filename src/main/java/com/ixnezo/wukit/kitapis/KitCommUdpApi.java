/*
 * Handle-based forms of the UDP device capability queries; CommUdpKit answers each with false when
 * the handle is unknown or the device is not a UDP device.
 */
package com.ixnezo.wukit.kitapis;

public interface KitCommUdpApi {
    //数据是否有效
    public boolean isDataValid(int handle);
    //系统版本是否有效
    public boolean isSysVersionValid(int handle);
    //板子是否支持STM更新（开空调板子都支持，而红外等其他功能只支持WIFI网关故不支持）
    //若板子的数据无效或系统版本不支持数据解析当作仍旧支持STM更新（以便升级）判断此标志位前应先检查数据是否有效
    public boolean isSupprotStmUpdate(int handle);
    //是否支持端子复位(老版本（终端协议版本号小于1）和开红外版本不支持复位端子)
    public boolean isSupportReset(int handle);
    //是否支持在线设置WIFI(开红外不支持在线设置)
    public boolean isSupportWifiSet(int handle);
}
