package com.ixnezo.wukit.support_devs.rfgw;

import com.ixnezo.wukit.devdata.BaseRfDevinfo;
import com.ixnezo.wukit.support_devs.KitBaseDevType;
import com.ixnezo.wukit.support_devs.KitBaseRfDevType;
import com.ixnezo.wukit.support_devs.KitDevTypeHelper;

/**
 * Registry base of the RF gateway kits; it also finds the info of an RF slave.
 */
public class KitRfgwTypeHelper extends KitDevTypeHelper {

	protected KitRfgwTypeHelper() {
	}

	/**
	 * Info from the first registered RF family that matches, or null when none does.
	 */
	public BaseRfDevinfo getRfDevInfo(int m_handle, int s_handle, int subType, int extType) {
		for (KitBaseDevType kitDev : supportDevType) {
			// Non-RF families are skipped even when their types match. Among the RF families, the
			// first registered match wins.
			if (kitDev instanceof KitBaseRfDevType && kitDev.isMyType(subType, extType)) {
				return ((KitBaseRfDevType) kitDev).getRfSlaveInfo(m_handle, s_handle);
			}
		}
		return null;
	}

}
