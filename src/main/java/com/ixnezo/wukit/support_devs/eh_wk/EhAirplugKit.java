package com.ixnezo.wukit.support_devs.eh_wk;

import com.ixnezo.wukit.kits.StmUpgradeKit;

/**
 * Lazy singleton kit of the EH air plug family. It is not synchronized.
 */
public class EhAirplugKit extends StmUpgradeKit {

	private static EhAirplugKit _instance = null;

	public static EhAirplugKit getInstance() {
		if (_instance == null) {
			_instance = new EhAirplugKit();
		}
		return _instance;
	}

	/**
	 * Protected rather than private, so a subclass can extend it; getInstance still builds only
	 * this class.
	 */
	protected EhAirplugKit() {
	}

}
