/*
 * Holds six byte adjustment settings and gives them a text form and a copy method. ClibXYWkq.clone
 * copies this object, so a copied thermostat state owns its adjustment values.
 */
package com.ixnezo.wukit.clibinterface;

import android.util.Log;

public class ClibXYWkqAdjust implements Cloneable{
	public byte temp_adj;   //限时调整目标  /*范围是-110 : -110, -99 那个符号位不是 -99，而是-104,   -110- -99之间 的是0-12度左右的回差温度  */
	public byte temp_top;   //限时调整的最高温  范围是： 27 - 45
	public byte temp_tolr;  //限时调整的方波回差， 范围是： 3- 30
	public byte temp_otemp; //休息限时的方波 /*范围是-110 : -110, -99 那个符号位不是 -99，而是-104,   -110- -99之间 的是0-12度左右的回差温度  */
	public byte temp_prottrig ;   /** 防冻触发温度：Y01恒温防冻功能：低于防冻值，直接工作，加热至防冻高温，是的防冻温等于
	                                  最低恒温，即度假功能中的 恒温防冻温度 **/
	public byte temp_protlen  ;     /** 防冻触发时间（分钟）**/
	
	public ClibXYWkqAdjust(){}
	/**
	 * The arguments are stored in the same order as the fields are declared.
	 */
	public ClibXYWkqAdjust(byte temp_adj, byte temp_top, byte temp_tolr,
			byte temp_otemp, byte temp_prottrig, byte temp_protlen) {
		super();
		this.temp_adj = temp_adj;
		this.temp_top = temp_top;
		this.temp_tolr = temp_tolr;
		this.temp_otemp = temp_otemp;
		this.temp_prottrig = temp_prottrig;
		this.temp_protlen = temp_protlen;
	}
	@Override
	public String toString() {
		return "XYWkqAdjust [temp_adj=" + temp_adj + ", temp_top=" + temp_top
				+ ", temp_tolr=" + temp_tolr + ", temp_otemp=" + temp_otemp
				+ ", temp_prottrig=" + temp_prottrig + ", temp_protlen="
				+ temp_protlen + "]";
	}
	@Override
	protected Object clone() {
		Object o = null;  
        try {  
            // Every field is a byte, so the field-by-field copy from Object.clone gives a fully
            // independent object.
            o = super.clone();  
        } catch (CloneNotSupportedException e) {  
        	// The class implements Cloneable, so this branch is not reached in practice. If it
        	// were reached, the method would return null.
        	Log.e("error", e.toString());  
        }  
        return o;  
	}

}
