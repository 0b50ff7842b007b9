/*
 * Chart settings for one member's health data: axis names, x step, value range and Android Paint
 * objects.
 */
package com.ixnezo.clib;

import android.graphics.Paint;

public class HealthPointData {
	public int fm_id;
	public int hdt; 
	public String[] XYname;// [0] X坐标名
	public String char_name;
	public float grap;	//X坐标步长
	public int min ;
	public int max ;
	public Paint[] paints; 
}
