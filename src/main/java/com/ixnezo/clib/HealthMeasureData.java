/*
 * One health measurement for member fm_id, with hdt giving its data type as in HealthMeasureQuery.
 */
package com.ixnezo.clib;

public class HealthMeasureData {
	public int mtime;
	public int fm_id;
	public int hdt;
	public int measure_cnt;          //如果是 体重信息 measure_cnt 值必须关注    
	public int weight;
	public int fat;
	public int water;
	public int muscle;
	public int visual_fat;
	public int plus;
	public int pressure_high;
	public int pressure_low;
	public int blood_sugar;
	public int blood_oxygen;
}
