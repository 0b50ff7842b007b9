package com.ixnezo.wukit.support_devs.wukong;

import com.ixnezo.wukit.support_devs.KitDevTypeHelper;

/**
 * Lazy singleton registry holding the Wukong family. It is not synchronized.
 */
public class KitAirplugTypeHelper extends KitDevTypeHelper {

	private static KitAirplugTypeHelper _instance = null;

	public static KitAirplugTypeHelper getInstance() {
		if (_instance == null) {
			_instance = new KitAirplugTypeHelper();
		}
		return _instance;
	}

	private KitAirplugTypeHelper() {
		// Subtype 16 accepts any ext type.
		int[] subtype = {16};
		KitWukongDevType wukong = new KitWukongDevType(subtype, null);
		// The family is added once, in the constructor, so getInstance always hands out a filled
		// registry.
		this.supportDevType.add(wukong);
	}

}
