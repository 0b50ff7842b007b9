package com.ixnezo.clib;

public class ElecDaysStatInfo {
	public boolean is_info_valid;
	public int days_count;		//天数, 即elec_data中的记录数,和stat_days参数中的相同
	public int nearest_data_time;		//最近一天数据时间, 为超过当前零点的最大UTC时间


	/**
	 * Holds days_count values in units of 0.1 kWh, most recent day first; e.g. 25 means 2.5 kWh.
	 */
	public short[] elec_data;		//按日耗电量数组,单位为0.1度,最近一天在最前
}
