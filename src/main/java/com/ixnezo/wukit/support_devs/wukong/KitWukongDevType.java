/*
 * Wukong air plug family, passing its sub type list and ext type table straight to KitBaseDevType.
 */
package com.ixnezo.wukit.support_devs.wukong;

import com.ixnezo.wukit.support_devs.KitBaseDevType;

/**
 * Wukong air plug family.
 */
public class KitWukongDevType extends KitBaseDevType {

	public KitWukongDevType(int[] devTypes, int[][] devExtTypes) {
		super(devTypes, devExtTypes);
	}

}
