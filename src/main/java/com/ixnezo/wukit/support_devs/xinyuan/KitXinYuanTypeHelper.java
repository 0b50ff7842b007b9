/*
 * Lazily built single helper registering one family for two sub types, each tied to a single ext
 * type.
 */
package com.ixnezo.wukit.support_devs.xinyuan;

import com.ixnezo.wukit.support_devs.KitDevTypeHelper;

public class KitXinYuanTypeHelper extends KitDevTypeHelper {

	private static KitXinYuanTypeHelper _instance = null;

	public static KitXinYuanTypeHelper getInstance() {
		if (_instance == null) {
			_instance = new KitXinYuanTypeHelper();
		}
		return _instance;
	}

	private KitXinYuanTypeHelper() {
		int[] subtype = {84, 96};
		// Sub type 84 matches only ext type 6, and 96 only ext type 3.
		int[][] exttype = {{6}, {3}};

		KitXinYuanDevType XinYuanType = new KitXinYuanDevType(subtype, exttype);
		this.supportDevType.add(XinYuanType);
	}

}
