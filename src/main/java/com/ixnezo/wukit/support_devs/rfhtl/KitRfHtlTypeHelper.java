package com.ixnezo.wukit.support_devs.rfhtl;

import com.ixnezo.wukit.support_devs.rfgw.KitRfgwTypeHelper;

/**
 * Lazy singleton registry of the RF HTL family; no type is registered in this build. It is not
 * synchronized.
 */
public class KitRfHtlTypeHelper extends KitRfgwTypeHelper {

	private static KitRfHtlTypeHelper _instance = null;

	public static KitRfHtlTypeHelper getInstance() {
		if (_instance == null) {
			_instance = new KitRfHtlTypeHelper();
		}
		return _instance;
	}

	/**
	 * Private, so getInstance is the only way to get one; no RF family is added here.
	 */
	private KitRfHtlTypeHelper() {
	}

}
