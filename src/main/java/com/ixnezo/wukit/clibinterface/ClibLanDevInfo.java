package com.ixnezo.wukit.clibinterface;

/**
 * One device found by the LAN probe, as CLib.ClGetProbeListV2 returns it.
 */
public class ClibLanDevInfo {
	public int handle; //局域网设备句柄
	public long dev_sn;
	public int dev_type;
	public byte ext_type;
	public int dev_run_mode;
	public byte is_upgrading;
	public int sm_success_time; // 设备收到一键配置信息后的秒数，0表示没有收到
}
