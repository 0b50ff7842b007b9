package com.ixnezo.wukit.support_devs.rfhtl;

import com.ixnezo.wukit.kits.BaseKit;

/**
 * Lazy singleton kit of the RF HTL family. It is not synchronized.
 */
public class RfHtlKit extends BaseKit {

	private static RfHtlKit _instance = null;

	public static RfHtlKit getInstance() {
		if (_instance == null) {
			_instance = new RfHtlKit();
		}
		return _instance;
	}

	/**
	 * Protected, so a subclass can extend it; getInstance builds only this class.
	 */
	protected RfHtlKit() {
	}

}
