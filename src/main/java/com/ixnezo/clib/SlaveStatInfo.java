/*
 * Carries one status snapshot for a device as plain fields: versions, uptimes, Wi-Fi strings, WAN
 * and LAN interfaces with attached clients, current and voltage readings with their ad, k and b
 * values, power-delay times, energy totals and server link data. is_stat_valid sits beside them as
 * a flag, and the class has no methods.
 */
package com.ixnezo.clib;

public class SlaveStatInfo {
	public int slaveHandle;
	public long sn;
	public short cpu;
	public short mem;
	public String softVersion;
	public String upgradeVersion;
	public String hardVersion;
	public int uptime;
	public int onlinetime;
	public int connInterntTime;
	public int dev_cur_phone_num;
	public int devSvnVersion;

	public String ssidString;
	public String wifiPasswdString;
	
	public NinterfaceInfo wanInfo;
	public NinterfaceInfo lanInfo;
	public LanClient clients[];
	public boolean is_stat_valid;
	public static final int STATE_INFO_TYPE_WIRELESS = 0x1;
	public static final int STATE_INFO_TYPE_INTERFER = 0x2;
	public static final int STATE_INFO_TYPE_CLIENTS = 0x3;

	public int dev_cur;
	public int dev_cur_ad;
	public int dev_cur_k;
	public int dev_cur_b;
	public int dev_vol;
	public int dev_vol_ad;
	public int dev_vol_k;
	public int dev_vol_b;
	public int dev_light_ad;
	public int avg_ad;
	public int max_ad;
	public int delay_power_on_time;
	public int delay_power_off_time;
	public int no_load_ad;


	public int smt_soft_ver;
	public int smt_hard_ver;
	public int ir_lib_id;

	public String stm_32_dbg_info;

	public String dev_domain;
	public int cold_delay_pn_time;  // 缓起通电时间
	public int cold_delay_pf_time;  // 缓起断电时间
	public int hot_delay_pn_time;  // 缓断通电时间
	public int hot_delay_pf_time;  // 缓断断电时间

	public int yesterday;       //昨天总电量
	public int today;           //今天总电量
	/**
	 * Every instance starts with a fresh 24-slot array of zeros, so indexes 0 to 23 are valid
	 * until another array is assigned.
	 */
	public int sample[]=new int[24];       //电量 以1小时周期

	public int dev_to_server_stat;		//1为连接,0为断开
	public int dispatch_ip;  			//分配服务器ip
	public int dev_server_ip;			//当前连接服务器ip	
	public int dev_cur_time;			//当前时区时间
	public String dev_img_compile_data;	//编译时间
	public String dev_img_compile_time;	//编译时间
}
