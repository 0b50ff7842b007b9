package com.ixnezo.wukit.support_devs.tb_pump;

import com.ixnezo.wukit.support_devs.KitDevTypeHelper;

/**
 * Lazy singleton registry of the TB heat pump family; no type is registered in this build. It is not
 * synchronized.
 */
public class KitTbTypeHelper extends KitDevTypeHelper {

	private static KitTbTypeHelper _instance = null;

	public static KitTbTypeHelper getInstance() {
		if (_instance == null) {
			_instance = new KitTbTypeHelper();
		}
		return _instance;
	}

	/**
	 * Private, so getInstance is the only way to get one; no family is added here.
	 */
	private KitTbTypeHelper() {
	}

}
