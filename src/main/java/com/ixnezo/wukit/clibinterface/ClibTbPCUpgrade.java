package com.ixnezo.wukit.clibinterface;

public class ClibTbPCUpgrade {
	public int upgradeing;
	/**
	 * 0 no upgrade, 1 upgrading side, 2 upgraded side.
	 */
	public int upgrade_role;  	/* 0表示不是升级,  1表示升级方,  2表示被升级方*/
	public int upgrade_state; /* 主控升级状态， 0表示空闲，1表示升级方申请, 2表示升级方开始发送数据, 3表示被升级方ACK */
	public int up_state; /* 外机升级状态*/
	
}
