package com.ixnezo.wukit.clibinterface;

public class ClibTbPCProtect {
	public short 	dst_tmp_pro;		//工质变温检测
	public short 	cool_out_water;			//制冷防冻出水
	public short 	heat_out_water;	//	制热防冻关机
	public short 	in_out_tmp;	//	进出水温差
	public short 	pump_begin_time;
	public short 	pump_delay_time;
	public short env_tmp ;// 限频控制 环境温度
	public short in_water_tmp; //工质低温停机保护 制热进水温度
	public short wind_ordor_tmp; // 开压缩机顺序温差控制温差
	
}
