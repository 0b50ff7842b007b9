package com.ixnezo.wukit.support_devs.wuneng;

import com.ixnezo.wukit.kits.StmUpgradeKit;

/**
 * Lazy singleton kit of the Wuneng plug. It is not synchronized.
 */
public class EplugKit extends StmUpgradeKit {

	private static EplugKit _instance = null;

	public static EplugKit getInstance() {
		if (_instance == null) {
			_instance = new EplugKit();
		}
		return _instance;
	}

	/**
	 * Protected, so a subclass can extend it; getInstance builds only this class.
	 */
	protected EplugKit() {
	}

}
