package com.ixnezo.wukit.support_devs.kxm;

import com.ixnezo.wukit.kits.CommUdpKit;

/**
 * Lazy singleton kit of the KXM family. It is not synchronized.
 */
public class KxmKit extends CommUdpKit {

	private static KxmKit _instance = null;

	public static KxmKit getInstance() {
		if (_instance == null) {
			_instance = new KxmKit();
		}
		return _instance;
	}

	/**
	 * Protected, so a subclass can extend it; getInstance builds only this class.
	 */
	protected KxmKit() {
	}

}
