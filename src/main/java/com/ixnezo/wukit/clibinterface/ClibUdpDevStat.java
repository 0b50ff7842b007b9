package com.ixnezo.wukit.clibinterface;

public class ClibUdpDevStat {
	public boolean is_stat_valid;
	public int devSvnVersion; // 开发版本号	wifi_version
	
	/**
	 * Two hex digits after the first give the fraction, e.g. 0x102 means 1.02.
	 */
	public int 	    smt_soft_ver    ; //类似0x101, 0x102 表示 1.01, 1.02
	public int	    smt_hard_ver    ; //	SVN版本号 或 主板 硬件版本

	
	public String stm_32_dbg_info; //STM32调试字符串
	public byte[] dev_domain;
	/**
	 * Bit 31 and bit 30 are flags, so the value can be negative as an int.
	 */
	public int dev_cur_phone_num; /* 当前手机bit[31]B.S.; bit[30]广播信息*/

	public int 	 adjust_pressed; //是否按压按键
	
	public int dev_cur; //上报 当前电流
	public int dev_cur_ad; //当前电流AD
	public int dev_cur_k; //电流AD系数
	public int dev_cur_b;
	public int dev_vol; //上报 当前电压
	public int dev_vol_ad; //当前电压AD
	public int dev_vol_k; //电压AD系数
	public int dev_vol_b;
	public int dev_light_ad; //光敏电阻的AD值	
	public int avg_ad; //波形的平均电流值
	public int max_ad; //波形的最大电流值
	public int delay_power_on_time; //延时时间
	
	public int delay_power_off_time;	//预留
	public int no_load_ad; //预留 无负载的AD阈值

	public short ir_lib_id;
	public int cold_delay_pn_time;
	public int cold_delay_pf_time;
	public int hot_delay_pn_time;
	public int hot_delay_pf_time;

	public ClibLightSample light_study;
	
	public int pt_stat_flag; //面板控制状态
}
