package com.ixnezo.clib;

/**
 * Shared status block for UDP devices; the is_*_valid and is_support_* flags tell which of the
 * fields below were filled in.
 */
public class CommUdpInfo {
	
	public int sub_type;
	
	public int ext_type;			//!< 扩展类型, 这个字段可区分项为subtype下的小类,目前用于fha控制的不同空调品牌
	public int is_lan_connect;	//当前连接是否为局域网连接
	public int is_all_data_update;//是否为全局更新
	public boolean is_system_info_valid;//是否是系统信息
	public boolean is_stat_info_valid;//是否是状态信息
	public boolean is_support_period_timer;//是否支持周期定时器信息
	public boolean is_suppport_elec_stat;//是否支持电能信息

	public TimerInfo timer_info;//定时信息
	public CommTimerInfo comm_timer;//@see CommTimerInfo

	/**
	 * current_power has one decimal place (e.g. 56 means 5.6); cur_milli_power has three.
	 */
	public int current_power;		//当前功率, 支持小数一位
	public int cur_milli_power;	//当前毫功率, 支持小数三位
	public ElecStatInfo elec_stat_info;	//用电统计信息
	public ElectItemInfo total_elec; //总耗电信息
	public ElectItemInfo period_elec;//周期耗电信息
	public ElectItemInfo last_on_elec;//上次开启后的耗电信息
	public ElecDaysStatInfo elec_days_info;//多天耗电量统计信息
	public boolean is_support_dev_err_info;
	public DevErrInfo dev_err_info;

	public Object device_info;	//设备信息

	public CommUdpInfo() {

	}
	
	/**
	 * Asks the native layer to refresh everything for the handle and returns its result code; the
	 * fields of this object are not updated here.
	 */
	public int refreshData(int mHandle){
		return CLib.ClCommUdpRefreshDevAllInfo(mHandle);
	}
}
