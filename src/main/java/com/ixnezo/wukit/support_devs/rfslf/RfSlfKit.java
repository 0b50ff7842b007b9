package com.ixnezo.wukit.support_devs.rfslf;

import com.ixnezo.wukit.kits.BaseKit;

/**
 * Lazy singleton kit of the RF SLF family. It is not synchronized.
 */
public class RfSlfKit extends BaseKit {

	private static RfSlfKit _instance = null;

	public static RfSlfKit getInstance() {
		if (_instance == null) {
			_instance = new RfSlfKit();
		}
		return _instance;
	}

	/**
	 * Protected, so a subclass can extend it; getInstance builds only this class.
	 */
	protected RfSlfKit() {
	}

}
