package com.ixnezo.clib;

/**
 * Power values are scaled integers, e.g. current_power 1234 means 123.4 and current_mil_power 1234
 * means 1.234.
 */
public class CommElecInfo {
	public boolean is_support_elec_info;
	public int current_power;		//当前功率, 支持小数一位
	public int current_mil_power;	//当前毫功率, 支持小数三位
	public ElecStatInfo elec_stat_info;	//用电统计信息
	public ElectItemInfo total_elec; //总耗电信息, 支持小数三位
	public ElectItemInfo period_elec;//周期耗电信息, 支持小数三位
	public ElectItemInfo last_on_elec;//上次开启后的耗电信息, 支持小数三位
	public ElecDaysStatInfo elec_days_info;//多天耗电量统计信息

}
