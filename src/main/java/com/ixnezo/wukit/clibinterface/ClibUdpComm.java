package com.ixnezo.wukit.clibinterface;

public class ClibUdpComm {
	/**
	 * 1 is LAN, 2 is the device's own AP, 0 is cloud; BaseUdpDev remaps these for connectType.
	 */
	public byte is_lan_connect; //1: 直接同局域网连接 2: 设备自带AP连接  0：云端连接
	public byte is_all_data_update; // ClibModverion全新获取了一次
	public boolean is_stat_info_valid;//是否全状态有效
	public boolean is_system_info_valid; //主板软固件版本是否有效
	public boolean is_support_stm_upgrade;	//是否支持STM本地升级
	public boolean is_support_dev_restory_factory; //设备是否支持恢复出厂设置
	public boolean is_support_dev_set_wifi_param; // 设备是否支持设置wifi参数
}
