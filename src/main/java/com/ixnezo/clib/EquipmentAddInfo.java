package com.ixnezo.clib;

/**
 * Each field mirrors the Equipment field named in its comment; eq_001e_handle maps to
 * infr_slave_handle.
 */
public class EquipmentAddInfo {//这个结构用于区域添加非UDP设备,目前只添加非连网的射频设备
	public String name;// @see Obj#name
	public boolean is_more_ctrl;// @see Equipment#is_more_ctrl
	public int area_handle;// @see Equipment#area_handle
	public int dev_type;// @see Equipment#dev_type
	public int eq_001e_handle;// @see Equipment#infr_slave_handle
	public int group_num;// @see Equipment#group_num
}
