package com.ixnezo.wukit.support_devs.wukong;

import com.ixnezo.wukit.kits.StmUpgradeKit;

/**
 * Lazy singleton kit of the Wukong air plug. It is not synchronized.
 */
public class AirplugKit extends StmUpgradeKit {

	private static AirplugKit _instance = null;

	public static AirplugKit getInstance() {
		if (_instance == null) {
			_instance = new AirplugKit();
		}
		return _instance;
	}

	/**
	 * Protected rather than private, so a subclass can extend it; getInstance still builds only
	 * this class.
	 */
	protected AirplugKit() {
	}

}
