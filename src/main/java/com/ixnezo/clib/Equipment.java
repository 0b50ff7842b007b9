/*
 * Extends Obj with data for one attached device: its dev_type code, area, keys, group, alarm data
 * and RF repeater state. The dev_type codes fall into ranges. Codes 1 to 7 and 21 to 27 are the
 * same seven detector kinds in two families. Codes 50 to 53 are TV, receiver box, air conditioner
 * and other. Codes 100 to 107 and 120 to 121 cover RF devices, switches and controllers, and 150
 * to 155 a second RF family. 254 is custom infrared and 255 is other.
 */
package com.ixnezo.clib;

public class Equipment extends Obj {
	/** 非RF设备 */
	public static final int NOT_RF_EQ = 0;
	/** RF设备 */
	public static final int IS_RF_EQ = 1;
	/** 非自定义红外设备 */
	public static final int NOT_CUSTOM_IR_EQ = 0;
	/** 自定义红外设备 */
	public static final int IS_CUSTOM_IR_EQ = 1;

	/** 干簧管烟雾 */ 
	public static final int CL_RT_SMOKE_DETECTOR = 1;
	/** 干簧管气体 */ 
	public static final int CL_RT_GAS_LEAK_DETECTOR = 2;
	/** 干簧管红外 */ 
	public static final int CL_RT_INFRARED_DETECTOR = 3;
	/** 干簧管门磁 */ 
	public static final int CL_RT_DOOR_SENSOR = 4;
	/** 干簧管窗磁 */ 
	public static final int CL_RT_WINDOW_SENSOR = 5;
	/** 干簧管智能锁 */ 
	public static final int CL_RT_INTELLIGENT_LOCK = 6;
	/** 干簧管紧急按钮 */ 
	public static final int CL_RT_EMERGENCY_BUTTON = 7;
	
	/** 东微烟雾 */ 
	public static final int CL_RT_DB_SMOKE_DETECTOR = 21;
	/** 东微气体 */ 
	public static final int CL_RT_DB_GAS_LEAK_DETECTOR = 22;
	/** 东微红外 */ 
	public static final int CL_RT_DB_INFRARED_DETECTOR = 23;
	/** 东微门磁 */ 
	public static final int CL_RT_DB_DOOR_SENSOR = 24;
	/** 东微窗磁 */ 
	public static final int CL_RT_DB_WINDOW_SENSOR = 25;
	/** 东微智能锁 */ 
	public static final int CL_RT_DB_INTELLIGENT_LOCK = 26;
	/** 东微紧急按钮 */ 
	public static final int CL_RT_DB_EMERGENCY_BUTTON = 27;
	
	
	
	/** 电视 */  
	public static final int CL_RT_W_TV = 50;
	/** 接收盒 */  
	public static final int CL_RT_W_TVBOX = 51;
	/** 空调 */  
	public static final int CL_RT_W_AIRCONDITION = 52;
	/** 其他 */  
	public static final int CL_RT_W_OTHER = 53;
	
	
	/** 窗帘 */
	public static final int CL_RT_CURTAIN = 100;
	/** 插座 */
	public static final int CL_RT_PLUG = 101;
	/** 灯 */
	public static final int CL_RT_LAMP = 102;
	/** 用户自定义 */
	public static final int CL_RT_RF_CUSTOM = 103;
	/** 电视 */
	public static final int CL_RT_RF_CUSTOM_TV = 104;
	/** 机顶盒 */
	public static final int CL_RT_RF_CUSTOM_TVBOX = 105;
	/** 空调 */
	public static final int CL_RT_RF_CUSTOM_AIRCONDITION = 106;
	/** 红外转发器 */
	public static final int CL_RT_RF_CUSTOM_INFR_CUSTOM = 107;
	
	/** 声光报警 */
	public static final int CL_RT_SOUNDLIGHT = 120;
	/** 情景按钮 */
	public static final int CL_RT_SCENE_CONTROLLER = 121;
	
	/** 灯 */
	public static final int CL_RT_DB_RF_LAMP = 150;
	/** 插座 */
	public static final int CL_RT_DB_RF_PLUG = 151;
	/** 窗帘 */
	public static final int CL_RT_DB_RF_CURTAIN = 152;
	/** 调光灯 */
	public static final int CL_RT_DB_RF_DIMMING_LAMP = 154;
	/** 声光报警*/
	public static final int CL_RT_DB_RF_SOUND_LIGHT = 155;
	
	/** 自定义红外 */
	public static final int CL_RT_DIY = 254;
	/** 其他 */
	public static final int CL_RT_OTHER = 255;

	/**
	 * EquipmentAddInfo carries matching area_handle, is_more_ctrl, dev_type and group_num values
	 * when a non-networked RF device is added to an area.
	 */
	public int area_handle; // 0 mean not specified;
	public int dev_type;
	public int key_count;
	/**
	 * EquipmentAddInfo.eq_001e_handle refers to this field.
	 */
	public int infr_slave_handle;
	public boolean is_more_ctrl;
	public int group_num;
	public int group_state;
	public boolean is_rf_repeater;
	public boolean rf_repeater_on;
	public int local_id;//不对外显示的id; 设备端(一般指rf报警设备)使用该id ;
	public Key[] key; 
	public AlarmInfo alarm_info;
	
	
	/** 震动器 mi seconds */  
	public static final int CONTROL_VIBRATOR_MITIME = 100;
}
