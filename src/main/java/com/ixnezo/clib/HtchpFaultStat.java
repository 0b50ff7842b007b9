package com.ixnezo.clib;

/**
 * 工作故障状态信息
 */
public class HtchpFaultStat {

	public int cid; /** 命令字 */  

	/**
	 * The fault and guard values are bit flags; several can be set at once.
	 */
	public int dev_fault;  /** 设备故障 0x00无故障 0x40存储故障 0x80排气温度传感器故障 0x10室外环境温度传感器故障 0x08冷凝器进水口故障 0x02冷凝器出水口故障异常 */ 
	public int dev_guard; /** 设备保护 0x00无故障 0x100排气温度保护 0x80环境温度保护 0x10冷凝器进水口温度保护 0x08系统低压保护                                    
							0x02系统高压保护 */
	public int slave_onoff;/** bit1风机 bit2在线升温 bit3主循环泵 bit4电辅热 bit5压缩机 */  
	public boolean valve_expansion;   /** 电子膨胀阀开度 */	
	
}
