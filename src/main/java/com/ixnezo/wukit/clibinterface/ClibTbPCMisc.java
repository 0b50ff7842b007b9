package com.ixnezo.wukit.clibinterface;

public class ClibTbPCMisc {
	public byte sys_select;	
	public byte sys_num;	
	
	public short 	heat_pump_diff;	///热泵模式启动时温差
	public short 	cool_diff;		//制冷温差
	public short 	hot_diff;			//制热温差
	/**
	 * Bits 0 to 3 give the working mode and bit 14 flags a built-in heat pump module.
	 */
	public short 	work; //bit[0-3]系统工作用哪种模式 , bit[14] 是否有内置热泵模块
}
