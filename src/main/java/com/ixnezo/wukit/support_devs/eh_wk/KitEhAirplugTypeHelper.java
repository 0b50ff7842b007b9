package com.ixnezo.wukit.support_devs.eh_wk;

import com.ixnezo.wukit.support_devs.KitDevTypeHelper;

/**
 * Lazy singleton registry of the EH air plug family; no type is registered in this build. It is not
 * synchronized.
 */
public class KitEhAirplugTypeHelper extends KitDevTypeHelper {

	private static KitEhAirplugTypeHelper _instance = null;

	public static KitEhAirplugTypeHelper getInstance() {
		if (_instance == null) {
			_instance = new KitEhAirplugTypeHelper();
		}
		return _instance;
	}

	/**
	 * Private, so getInstance is the only way to get one; no family is added here.
	 */
	private KitEhAirplugTypeHelper() {
	}

}
