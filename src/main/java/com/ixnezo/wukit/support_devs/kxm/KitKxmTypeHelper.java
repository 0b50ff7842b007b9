package com.ixnezo.wukit.support_devs.kxm;

import com.ixnezo.wukit.support_devs.KitDevTypeHelper;

/**
 * Lazy singleton registry of the KXM family; no type is registered in this build. It is not
 * synchronized.
 */
public class KitKxmTypeHelper extends KitDevTypeHelper {

	private static KitKxmTypeHelper _instance = null;

	public static KitKxmTypeHelper getInstance() {
		if (_instance == null) {
			_instance = new KitKxmTypeHelper();
		}
		return _instance;
	}

	/**
	 * Private, so getInstance is the only way to get one; no family is added here.
	 */
	private KitKxmTypeHelper() {
	}

}
