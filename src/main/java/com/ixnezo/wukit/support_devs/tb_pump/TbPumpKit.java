package com.ixnezo.wukit.support_devs.tb_pump;

import com.ixnezo.wukit.kits.CommUdpKit;

/**
 * Lazy singleton kit of the TB heat pump family. It is not synchronized.
 */
public class TbPumpKit extends CommUdpKit {

	private static TbPumpKit _instance = null;

	public static TbPumpKit getInstance() {
		if (_instance == null) {
			_instance = new TbPumpKit();
		}
		return _instance;
	}

	/**
	 * Protected, so a subclass can extend it; getInstance builds only this class.
	 */
	protected TbPumpKit() {
	}

}
