/*
 * Air plug device that starts and stops IR code matching through CLib under this device's handle,
 * and maps each result through KitRs.clibRsMap.
 */
package com.ixnezo.wukit.support_devs.wukong;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.kits.KitRs;

/**
 * Wukong air plug.
 */
public class AirplugDev extends BaseWifiDev {

	public AirplugDev(AirplugInfo info) {
		super(info);
	}

	/**
	 * 开始匹配红外码
	 * @param period	匹配超时
	 */
	public int acStartCodeMatch(int period) {
		// The flag argument is always true here, and period is passed through unchanged.
		int ret = CLib.ClStartCodeMatch(this.getHandle(), true, period);
		return KitRs.clibRsMap(ret);
	}

	/**
	 * 停止匹配红外码
	 */
	public int acStopCodeMatch() {
		int ret = CLib.ClStopCodeMatch(this.getHandle());
		return KitRs.clibRsMap(ret);
	}

}
