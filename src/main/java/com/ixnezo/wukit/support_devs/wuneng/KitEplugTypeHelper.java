/*
 * Registers the Wuneng plug family once, when the singleton is first built.
 */
package com.ixnezo.wukit.support_devs.wuneng;

import com.ixnezo.wukit.support_devs.KitDevTypeHelper;

/**
 * Lazy singleton registry holding the Wuneng family. It is not synchronized.
 */
public class KitEplugTypeHelper extends KitDevTypeHelper {

	private static KitEplugTypeHelper _instance = null;

	public static KitEplugTypeHelper getInstance() {
		if (_instance == null) {
			_instance = new KitEplugTypeHelper();
		}
		return _instance;
	}

	private KitEplugTypeHelper() {
		int[] subtypes = {21, 22};
		// The table has one row for each of the two sub types, and each row lists ext types 1 to
		// 5.
		int[][] exttypes = {
				{1, 2, 3, 4, 5},
				{1, 2, 3, 4, 5}
		};
		KitWunengDevType wuneng = new KitWunengDevType(subtypes, exttypes);
		this.supportDevType.add(wuneng);
	}

}
