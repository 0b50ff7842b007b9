/*
 * Lede lamp device. Its setters send a state, a timer or a timer deletion to CLib under this
 * device's handle, and convert the CLib code through KitRs.clibRsMap; ledeGetInfo returns null.
 */
package com.ixnezo.wukit.support_devs.lede;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibLedeInfo;
import com.ixnezo.wukit.clibinterface.ClibLedeStat;
import com.ixnezo.wukit.clibinterface.ClibLedeTimer;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;
import com.ixnezo.wukit.kits.KitRs;

/**
 * Lede lamp.
 */
public class LedeDev extends BaseWifiDev {

	public LedeDev(BaseWifiDevInfo info) {
		super(info);
	}

	/**
	 * No lamp info block is kept in this build, so there is nothing to return.
	 */
	public ClibLedeInfo ledeGetInfo() {
		return null;
	}

	public int ledeSetStat(ClibLedeStat stat) {
		// The raw CLib code is not returned as is; KitRs.clibRsMap turns it into the SDK's result
		// code, as every setter here does.
		int ret = CLib.ClLEDECtrStateV2(this.getHandle(), stat);
		return KitRs.clibRsMap(ret);
	}

	public int ledeSetTimer(ClibLedeTimer timer) {
		int ret = CLib.ClLedeSetTimer(this.getHandle(), timer);
		return KitRs.clibRsMap(ret);
	}

	public int ledeDelTimer(int id) {
		int ret = CLib.ClLEDECtrDeleteTimer(this.getHandle(), id);
		return KitRs.clibRsMap(ret);
	}

}
