/*
 * Main board work configuration of the heat pump: defrost, expansion valve, auxiliary heat,
 * backlight and fan settings. The field comments give their ranges in brackets. The copy
 * constructor copies each field one by one, so a caller can edit the copy without touching the
 * source. A field added later must also be copied there, or the copy keeps its default.
 */
package com.ixnezo.clib;

/**
 * 主板工作配置信息
 */
public class HtchpWorkConfig {

	public int cid; /** 请求工作配置信息查询命令字 */ 

	public boolean return_cold_switch;	 /** 家庭模式回气冷控开关                               */
	public int  facility_state;       /** 设备状态                                             */
	public int  sysfunc;              /** 仿商业功能设定                                       */
	public int return_diff_temp;      /** 回气电子膨胀阀回差温度               【-20,-5】       */
	public int heat_defrost_circle;   /** 制热化霜循环时间                    【0, 120】        */
	public int start_heat_defrost_temp;         /** 进入制热化霜环境温度                 【-20, -5】      */
	public int stop_heat_defrost_temp;          /** 退出制热化霜环境温度                 【-10, 20】      */
	public int stop_heat_defrost_time;          /** 退出制热化霜最长时间                 【10,120】       */
	/**
	 * A byte, unlike the other settings; its range of 0 to 20 fits.
	 */
	public byte eheat_value;       /** 辅助电热温度                           【0,20】         */
	public int backlight_delay_time;/** 背光延时设定                         【0, 30*60】      */
	public int fan_mode;               /** 工作风机转速                            【0, 765】        */	
	
	public HtchpWorkConfig() {}
	
	/**
	 * A null config throws NullPointerException.
	 */
	public HtchpWorkConfig(HtchpWorkConfig config) {
		this.cid               = config.cid;
		this.return_cold_switch             = config.return_cold_switch;
		this.facility_state       = config.facility_state;       
		this.sysfunc              = config.sysfunc;              
		this.return_diff_temp      = config.return_diff_temp;      
		this.heat_defrost_circle    = config.heat_defrost_circle;   
		this.start_heat_defrost_temp = config.start_heat_defrost_temp; 
		this.stop_heat_defrost_temp  = config.stop_heat_defrost_temp;  
		this.stop_heat_defrost_time  = config.stop_heat_defrost_time;  
		this.eheat_value            = config.eheat_value;           
		this.backlight_delay_time   = config.backlight_delay_time;  
		this.fan_mode              = config.fan_mode;              
	}
	
}
