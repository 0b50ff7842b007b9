package com.ixnezo.wukit.support_devs.rfslf;

import com.ixnezo.wukit.support_devs.rfgw.KitRfgwTypeHelper;

/**
 * Lazy singleton registry of the RF SLF family; no type is registered in this build. It is not
 * synchronized.
 */
public class KitRfSlfTypeHelper extends KitRfgwTypeHelper {

	private static KitRfSlfTypeHelper _instance = null;

	public static KitRfSlfTypeHelper getInstance() {
		if (_instance == null) {
			_instance = new KitRfSlfTypeHelper();
		}
		return _instance;
	}

	/**
	 * Private, so getInstance is the only way to get one; no RF family is added here.
	 */
	private KitRfSlfTypeHelper() {
	}

}
