package com.ixnezo.clib;

//用户配置
//+-----+--------------------+--------------------------+-----+
//| cid | 参数               | 注释                     | 单位|
//+-----+--------------------+--------------------------+-----+
//| 01  | 01 开关机	          | 系统是否开机             | 
//	1 开机	0 关机  
//| 02  | 02 温度	      | 热水器设定温度           |1字节，单位 度
//	|
//| 03  | 03 工作模式        |
//|
//+-----+--------------------+-------------+-----------------+-----+

public class HtchpUserConfig {

	public int cid; 		/** 命令字的类型 */
	public boolean onoff;    /**	系统是否开机 true 开机	false 关机 */                                     
	public int temp;         /**	热水器设定温度 */ 
	public int work_mode;			/** 工作模式 */
	
	public HtchpUserConfig(){}
	
	/**
	 * Copy constructor, so a setting can be edited without changing the cached config.
	 */
	public HtchpUserConfig(HtchpUserConfig config) {
		this.cid = config.cid;
		this.onoff = config.onoff;
		this.work_mode = config.work_mode;
		this.temp = config.temp;
	}
	
}
