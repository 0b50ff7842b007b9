/*
 * Base for UDP device families: device info is fetched from the native layer with the common and
 * UDP flag bits and the class name a subclass supplies.
 */
package com.ixnezo.wukit.support_devs;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.devdata.BaseUdpDevInfo;

import java.util.BitSet;

public abstract class KitBaseUdpDevType extends KitBaseDevType {

	protected KitBaseUdpDevType(int[] devTypes, int[][] devExtTypes) {
		super(devTypes, devExtTypes);
	}
	
	@Override
	public BitSet getInfoFlag() {
		BitSet info_flag = new BitSet();
		
		// Bits are INFO_BIT ordinals, so reordering that enum changes what is requested.
		info_flag.set(INFO_BIT.INFO_BIT_COMMON.ordinal());
		info_flag.set(INFO_BIT.INFO_BIT_UDP_COMMON.ordinal());
		info_flag.set(INFO_BIT.INFO_BIT_UDP_DEV.ordinal());
		return info_flag;
	}

	public String getInfoClassName(){
		return "";
	}
	
	@Override
	public BaseUdpDevInfo getDevInfo(int handle) {
		return CLib.ClSdkGetUdpDev(handle, getInfoFlag(), getInfoClassName());
	}
}
