package com.ixnezo.wukit.clibinterface;

public class ClibTbPcStat {
	public short env_tmp;	//	环境温度
	public short in_water_tmp;	//	进水温度
	public short out_water_tmp;	//	出水温度
	public short back_water_tmp;	//工质回气温度

	public short water_box_tmp;	//水箱温度
	public short support_mode;

	/**
	 * One entry per sub-unit, each with its own temperatures.
	 */
	public ClibTbPCScroll[] scroll_tmp;		//	丝杠 子结构（多个）
	public short[] ele_valve; //内机连接的电机阀 状态

	/* 共4(bit0-bit1)急停、运行状态，(bit2)采暖、热水水泵状态，(bit3-)制冷、内机频率、水箱水泵*/
	public short pump_info;
	public short set_on;		///int[1:强制运行状态 2: 手动化霜 3代表热水优先 5外机自动运行] 
	public short set_on1; 	//	int[1:电子膨胀阀上电重定义] 
	public short set_on2;	//	set_on2[1:内机0手动运行]
	
	public short slave_status;	//从机在线状态 在线设置bit
	public short fault1;	//故障1 (每个故障设置bit)
	public short fault2;	//故障2 (每个故障设置bit)
	public short fault3;	//故障3 (每个故障设置bit)
	public short sys_run_days;
}
