/*
 * Represents one heating time slot: a valid flag, start and end indexes and a temperature. Helpers
 * copy, clear, test and compare these slots.
 */
package com.ixnezo.wukit.clibinterface;

import android.util.Log;

public class ClibXYWkqTp  implements Cloneable{
	public byte valid;     //是否有效， 若有效就加热
	public byte start_index;         //总的时间点 索引, 范围是 0   -- 4*24组成 ，从第一组 到  第7组
	public byte end_index;         //总的时间点 索引, 范围是 0   -- 4*24组成 ，从第一组 到  第7组
	public byte temp; //API设置的传入值 范围是 160 -- 285  拆机看到的值是 FE -- F9 ，间隔不变  就是 两点 或 三点输送的温度

	public ClibXYWkqTp(byte valid, byte start_index,byte end_index, byte temp){
		this.valid = valid;
		this.start_index = start_index;
		this.end_index= end_index;
		this.temp = temp;
	}
	@Override
	public String toString() {
		return "XYWkqTp [valid=" + valid + ", start_index=" + start_index
				+ ", end_index=" + end_index + ", temp=" + temp + "]";
	}
	public void copyFrom(ClibXYWkqTp src){
		valid = src.valid;start_index= src.start_index;
		end_index= src.end_index;temp= src.temp;
	}
	public void setInvalide(){
		valid = 0; start_index= 0; end_index= 0;temp= 0;
	}
	public boolean isInvalide(){
		// start_index and temp are ignored here, so a slot with valid 0 and end_index 0 counts as
		// unused even if its start or temperature is set. setInvalide always produces such a slot.
		if(valid==0 && end_index==0){
			return true;
		}
		return false;
	}
	/**
	 * This overloads Object.equals rather than overriding it. Collections and equals(Object) calls
	 * therefore still compare identity. Here all four fields must match.
	 */
	public boolean equals(ClibXYWkqTp o){
		if(valid==o.valid && start_index== o.start_index 
				&& end_index == o.end_index && temp== o.temp ){
			return true;
		}
		return false;
	}
	@Override
	public  ClibXYWkqTp clone() {
		// Only byte fields exist, so the shallow copy is independent. The covariant return type
		// saves callers a cast.
		Object o = null;  
        try {  
            o = super.clone();  
        } catch (CloneNotSupportedException e) {  
        	Log.e("error", e.toString());  
        }  
        return (ClibXYWkqTp) o;  
	}

}
