/*
 * Holds an ordered list of device families and routes each query to the first family whose
 * isMyType accepts the sub and ext type. Info lookup and device creation both go through that
 * first match and return null when nothing matches, so the order in which families are added
 * decides which one wins on overlap.
 */
package com.ixnezo.wukit.support_devs;

import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;

import java.util.ArrayList;

public class KitDevTypeHelper {
	/**
	 * The signed-byte form of the 0xFF pattern.
	 */
	public static final byte UNKOWN_TYPE = -1;
	protected ArrayList<KitBaseDevType> supportDevType = new ArrayList<KitBaseDevType>();
	public void clearSupportDevTYpe(){
		supportDevType.clear();
	}
	public void addSupportDevType(KitBaseDevType devType){
		this.supportDevType.add(devType);
	}
	public boolean isUnkownType(byte subtype, byte exttype){
		// Both codes must be unknown; one unknown code alone returns false.
		if(subtype==UNKOWN_TYPE && exttype == UNKOWN_TYPE){
			return true;
		}else{
			return false;
		}
	}
	
	public boolean isSupportType(int subType, int extType){
		for (KitBaseDevType kitDev:supportDevType){
			if (kitDev.isMyType(subType, extType)){
				return true;
			}
		}
		return false;
	}
	
	public boolean isRfSlave(int subType, int extType){
		for(KitBaseDevType kitDev:supportDevType){
			if(kitDev.isMyType(subType, extType)){
				// The first matching family's answer is returned even when false; later families
				// are not asked.
				return kitDev.isRfSlave();
			}
		}
		return false;
	}
	
	
	public BaseWifiDevInfo getDevInfo(int handle, int subType, int extType){
		for (KitBaseDevType kitDev:supportDevType){
			if (kitDev.isMyType(subType, extType)){
				return kitDev.getDevInfo(handle);
			}
		}
		return null;
	}
	
	public BaseWifiDev generateDev(int handle, int subType, int extType){
		for (KitBaseDevType kitDev:supportDevType){
			if (kitDev.isMyType(subType, extType)){
				return kitDev.generateDev(handle);
			}
		}
		return null;
	}
	
}
