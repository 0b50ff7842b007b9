package com.ixnezo.wukit.support_devs.wuneng;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibEplugInfo;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.kits.KitRs;

/**
 * Wuneng plug.
 */
public class EplugDev extends BaseWifiDev {

	public EplugDev(EplugInfo info) {
		super(info);
	}

	/**
	 * EplugInfo carries no plug block in this build, so there is nothing to return.
	 */
	public ClibEplugInfo epGetInfo() {
		return null;
	}

	/**
	 * 插座开关
	 * @param st	true 开， false 关
	 */
	public int epSetPower(boolean st) {
		// st goes straight to CLib.ClEbCtrlWork, and the CLib code is mapped to a kit result code.
		int ret = CLib.ClEbCtrlWork(this.getHandle(), st);
		return KitRs.clibRsMap(ret);
	}

}
