package com.ixnezo.wukit.support_devs.hyth;

import com.ixnezo.wukit.support_devs.KitDevTypeHelper;

/**
 * Lazy singleton registry of the HY thermostat family; no type is registered in this build. It is not
 * synchronized.
 */
public class KitHythTypeHelper extends KitDevTypeHelper {

	private static KitHythTypeHelper _instance = null;

	public static KitHythTypeHelper getInstance() {
		if (_instance == null) {
			_instance = new KitHythTypeHelper();
		}
		return _instance;
	}

	/**
	 * Private, so getInstance is the only way to get one; no family is added here.
	 */
	private KitHythTypeHelper() {
	}

}
