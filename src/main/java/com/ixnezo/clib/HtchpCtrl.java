package com.ixnezo.clib;

/**
 * 控制指令
 */
//命令ID 命令枚举
//0 系统运行停止
//1 模式设置 设置模式 0 制热  1 制冷
public class HtchpCtrl {
	/**
	 * cid 0 stops the system; cid 1 sets the mode (0 heat, 1 cool).
	 */
	public int cid; /** 命令ID */  
	public int mode; /** 模式设置 设置模式 0 制热  1 制冷 */
	public int year;	
	public int month;
	public int mday;
	public int hour;
	public int minute;
	public int second;
}
