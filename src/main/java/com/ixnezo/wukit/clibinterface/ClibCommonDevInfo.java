package com.ixnezo.wukit.clibinterface;

/**
 * Facts every Wi-Fi device has, filled in by CLib.ClSdkGetUdpDev.
 */
public class ClibCommonDevInfo {
	public int handle;
	public long sn;
	public String nickname;
	public byte net_type; // 0: 云端 1: 设备AP 2: 局域网
	public boolean is_online;
	public byte sub_type;
	public byte ext_type;
}
