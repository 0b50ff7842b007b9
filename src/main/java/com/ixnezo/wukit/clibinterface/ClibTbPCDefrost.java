package com.ixnezo.wukit.clibinterface;

public class ClibTbPCDefrost {
	public short in_defrost_time; //内部运行多少分钟
	public short in_defrost_tmp; //内机管温>此值
	public short out_defrost_tmp;// 外机管温<此值时才化霜
	/**
	 * Must not be greater than 110 minutes.
	 */
	public short out_defrost_time; // 外机内部运行多少分钟则化霜一次， 不能大于110分钟
	public short env_tmp;	// 化霜结束中用的， 表示环境温度 。 只有环境温度 > 此值才化霜
	public short dif;   //化霜延时启动温差, 化霜结束温度加上此值小于回气温度退出化霜结束
	public short defrost_continue_time; //化霜连续时间 ， 到时未达到化霜结束条件也结束， 单位分钟
}
