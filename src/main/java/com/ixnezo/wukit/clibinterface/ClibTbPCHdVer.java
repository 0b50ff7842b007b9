package com.ixnezo.wukit.clibinterface;

public class ClibTbPCHdVer {
	/**
	 * 0xA0 is one unit driving one, 0xA1 is one driving two.
	 */
	public short sys_type;	//	系统形态 A类等 0xA0=一拖一, 0xA1=一拖二
	public short ele_band_mcu;	//电子膨胀阀驱动板硬件类型
	public short ele_band_ver;	//	电子膨胀阀驱动板软件版本
	public short line_band_mcu;	//	回气支路驱动板硬件类型
	public short line_band_ver;	//	回气支路驱动板软件版本
}
