/*
 * Probed LAN device record plus static helpers. The helpers filter devices by type, start or stop
 * CLib's configuration modes by passing calls through, and detect a new device.
 * GetNewDeviceWithOldListAndSubType runs a fresh probe and compares it by dev_sn against an
 * earlier list, such as one returned by getCurrLanDeviceBySubtype.
 */
package com.ixnezo.clib;

import java.util.ArrayList;

public class LanDevInfo {
	
	public static final int DR_MODE_SLAVE = 0;
	public static final int DR_MODE_MASTER = 1;
	public static final int DR_MODE_INDPD = 2;
	
	public long dev_sn;
	public int dev_type;
	public int ext_type;
	public int dev_run_mode;
	public int last_alive_time;	
	public int sm_success_time;

	/**
	 * Returns a new list, never null. A null or empty array gives an empty list.
	 */
	public static ArrayList<LanDevInfo> lookupAllSameTypeLanDevice(LanDevInfo[] array, int devType, boolean isSetMasterFlag){
		
		ArrayList<LanDevInfo> arrayList = new ArrayList<LanDevInfo>(32);

		if(array != null && array.length > 0){
			for(int i = 0 ; i < array.length ; i++){
				// a negative type matches every device
				if(devType < 0 || devType == array[i].dev_type)
					arrayList.add(array[i]);
			}
		}
		return arrayList;
	}
	/**
	 * Each start method returns CLib's int result unchanged.
	 */
	public static int startSmartConfig(String ssid, String password){
		
		return CLib.ClStartSmartConfig(ssid, password);
	}	
	public static int start6621SmartConfig(String ssid, String password){
		
		return CLib.ClStartSmartSocketConfig(ssid, password);
        
	}
	public static int startMutilBroadCastConfig(String ssid, String password){
		
		return CLib.ClStartSmartMboardcastConfig(ssid, password);
        
	}
	public static int startPhoneWlanconfig(String ssid, String password , int auth_mode){
		
		return CLib.ClStartSmartPhoneWlanConfig(ssid, password, auth_mode);
        
	}
	
	public static void stopSmartConfig(){
		
		CLib.ClStopSmartConfig();
        
	}
	
	/**
	 * Probes through CLib.ClGetProbeList and keeps devices of devType, or every device when
	 * devType is negative. A null or empty probe yields an empty list, not null.
	 */
	public static ArrayList<LanDevInfo> getCurrLanDeviceBySubtype(int devType){
		
		LanDevInfo[] tmpList = CLib.ClGetProbeList();
		ArrayList<LanDevInfo> arrayList = new ArrayList<LanDevInfo>(32);
		if(tmpList == null || tmpList.length == 0){
			return arrayList;
		}
		
		for(int i = 0 ; i < tmpList.length ; i++){
			if(devType < 0 || devType == tmpList[i].dev_type){
				arrayList.add(tmpList[i]);
			}
		}
		
		return arrayList;
	}

	/**
	 * Returns null when the probe finds nothing of that type or when every probed sn is already in
	 * oldList. With a null or empty oldList, the first probed device is returned. Example: probed
	 * sns 7 and 9 against old sn 7 give the device with sn 9.
	 */
	public static LanDevInfo GetNewDeviceWithOldListAndSubType(ArrayList<LanDevInfo> oldList, int devType){
		
		LanDevInfo newObj = null;

		ArrayList<LanDevInfo> newList = getCurrLanDeviceBySubtype(devType);
		if(newList == null || newList.size() == 0)
			return null;
		
		if(oldList == null || oldList.size() == 0)
			return newList.get(0);
		
		// first probed device whose sn is not in the old list
		for(LanDevInfo nli : newList){
			// Treat this device as new until a matching sn in oldList clears newObj.
			newObj = nli;
			
			for(LanDevInfo oli : oldList){
				if(nli.dev_sn == oli.dev_sn){
					newObj = null;
					break;
				}
			}
			// Stop at the first new device. If the last device matched, newObj stays null.
			if(newObj != null){
				break;
			}
		}
		return newObj;
	}

}
