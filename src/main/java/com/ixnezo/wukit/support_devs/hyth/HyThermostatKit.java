package com.ixnezo.wukit.support_devs.hyth;

import com.ixnezo.wukit.kits.CommUdpKit;

/**
 * Lazy singleton kit of the HY thermostat family. It is not synchronized.
 */
public class HyThermostatKit extends CommUdpKit {

	private static HyThermostatKit _instance = null;

	public static HyThermostatKit getInstance() {
		if (_instance == null) {
			_instance = new HyThermostatKit();
		}
		return _instance;
	}

	/**
	 * Protected rather than private, so a subclass can extend it; getInstance builds only this
	 * class.
	 */
	protected HyThermostatKit() {
	}

}
