package com.ixnezo.wukit.support_devs.wuneng;

import com.ixnezo.wukit.clibinterface.ClibEplugInfo;

/**
 * Handle-based API of a Wuneng plug.
 */
public interface KitEplugApi {

	/**
	 * Like EplugDev's methods, with the plug named by its handle.
	 */
	ClibEplugInfo epGetInfo(int handle);

	int epSetPower(int handle, boolean st);

}
