/*
 * Pairs a mode byte with an array of time points and builds a text form that lists every point.
 */
package com.ixnezo.wukit.clibinterface;

import android.util.Log;

public class ClibXYWkqSmartMode implements Cloneable{
	
	
	public static final int XY_SMARt_MODE_NUM = 3;
	public final static  int XY_SMART_WEEK_TIMEPOINT= 48;
	public final static  int XY_SMART_DAY_TIMEPOINT_MAX= 6;
	public static final  int XY_SMART_WEEK_MAX = 7;
	
	
	public byte mode;     //模式跟mode定义一样
	public ClibXYWkqTp[] timepoint;
	public ClibXYWkqSmartMode(){}
	public ClibXYWkqSmartMode(byte sub_mode, ClibXYWkqTp[] timePoint){
		this.mode=sub_mode;
		this.timepoint=timePoint;
	}
	@Override
	public String toString() {
		return "XYWkqSmartMode [sub_mode=" + mode 
				+ ", timepoint=" + getTpStr() + "]";
	}
	private String getTpStr(){
		StringBuffer sb= new StringBuffer();
		sb.append("[");
		// The loop prints 6*7*3 = 126 points whatever the array's real length is, so timepoint
		// must hold at least 126 non-null entries.
		int pointNum = XY_SMART_DAY_TIMEPOINT_MAX*XY_SMART_WEEK_MAX*XY_SMARt_MODE_NUM;
		for(int i=0;i<pointNum;i++){
			sb.append(timepoint[i].toString()).append(",");
		}
		sb.append("]");
		return sb.toString();
	}
	@Override
	protected Object clone() {
		Object o = null;  
        try {  
            // The copy is shallow, so the clone shares the same timepoint array and its entries
            // with the original.
            o = super.clone();  
        } catch (CloneNotSupportedException e) {  
        	Log.e("error", e.toString());  
        }  
        return o;  
	}

}
