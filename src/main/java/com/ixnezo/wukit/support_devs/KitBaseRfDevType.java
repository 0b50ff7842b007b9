/*
 * Base for RF slave families: it sets the slave flag bits and asks the native layer for slave info
 * under a class name that a subclass supplies.
 */
package com.ixnezo.wukit.support_devs;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.dev.BaseRfDev;
import com.ixnezo.wukit.devdata.BaseRfDevinfo;

import java.util.BitSet;

public abstract class KitBaseRfDevType extends KitBaseDevType {
	protected enum RF_INFO_BIT {
		SLAVE_INFO_BIT_SLAVE_COMM,
		SLAVE_INFO_BIT_RF_SLAVE_COMM,
		SLAVE_INFO_BIT_RF_HISTORY,
		SLAVE_INFO_BIT_RF_ALARM,
		SLAVE_INFO_BIT_RF_DEV,
		SLAVE_INFO_BIT_HIGHEST,
	};
	
	protected KitBaseRfDevType(int[] devTypes, int[][] devExtTypes){
		super(devTypes, devExtTypes);
	}
	
	@Override
	public BitSet getInfoFlag(){
		// Only the RF slave common and RF device bits are set, by their enum ordinals, so the enum
		// order must match what the native side expects.
		BitSet info_flag = new BitSet();
		info_flag.set(RF_INFO_BIT.SLAVE_INFO_BIT_RF_SLAVE_COMM.ordinal());
		info_flag.set(RF_INFO_BIT.SLAVE_INFO_BIT_RF_DEV.ordinal());
		return info_flag;
	}
	
	public abstract BaseRfDev generateRfSlave(int m_handle, int s_hand);

	/**
	 * The empty default makes getRfSlaveInfo return null until a subclass names its info class.
	 */
	public String getSlaveInfoClassName(){
		return "";
	}

	public BaseRfDevinfo getRfSlaveInfo(int m_handle, int s_hand){
		String classStr = getSlaveInfoClassName();
		if(classStr == null || classStr.length()==0){
			return null;
		}
		BitSet info_flag = this.getInfoFlag();
		// The native call gets the master and slave handles, the class name and the flag set.
		return CLib.ClSdkGetRfSlaveInfo(m_handle, s_hand, classStr, info_flag);
	}
}
