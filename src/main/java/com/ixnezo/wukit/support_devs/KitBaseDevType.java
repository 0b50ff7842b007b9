/*
 * Groups supported devices into families keyed by sub-type codes, each optionally narrowed by a
 * row of accepted ext-type codes, and tests whether a reported pair belongs to the family. The
 * info, flag and device factory methods here return null and the RF-slave test returns false, so
 * subclasses override only what their family supplies.
 */
package com.ixnezo.wukit.support_devs;

import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;

import java.util.BitSet;

public class KitBaseDevType {
	
	protected enum INFO_BIT{
		INFO_BIT_COMMON,
		INFO_BIT_TIMER,
		INFO_BIT_ELEC,
		INFO_BIT_LED,
		INFO_BIT_SMART,
		INFO_BIT_AIRPLUG,
		INFO_BIT_EPLUG,
		INFO_BIT_UDP_COMMON,
		INFO_BIT_UDP_DEV,
		INFO_BIT_EH_WK,
		INFO_BIT_SLAVES_TYPE;
	};
	
	public static final int UNKOWN_EXTTYPE = 0xFF;
	public static final int UNKOWN_SUBTYPE = 0xFF;
	protected int subTypes[];
	/**
	 * Row i lists the ext types accepted for subTypes[i]; when non-null it needs a row for every
	 * sub-type index.
	 */
	protected int extTypes [][];
	
	protected KitBaseDevType(int[] devTypes, int[][] devExtTypes){
		subTypes = devTypes;
		extTypes = devExtTypes;
	}
	
	public boolean isMyType(int subType, int extType){
		if(subTypes == null || subType == UNKOWN_SUBTYPE){
			return false;
		}
		for(int i=0; i<subTypes.length; i++){
			if(subType==subTypes[i]){
				// A null ext table accepts any ext type for a matching sub type.
				if(extTypes == null){
					return true;
				}else{
					// With subTypes {21,22} and rows {1..5}, isMyType(22,3) matches row 1 and
					// returns true, while isMyType(22,9) scans the row and returns false.
					for(int j=0; j<extTypes[i].length; j++){
						if(extType==extTypes[i][j]){
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	public BaseWifiDevInfo getDevInfo(int handle){
		return null;
	}
	
	public BitSet getInfoFlag() {
		return null;
	}
	
	public BaseWifiDev generateDev(int handle){
		return null;
	}
	
	public boolean isRfSlave(){
		return false;
	}
	
	
}
