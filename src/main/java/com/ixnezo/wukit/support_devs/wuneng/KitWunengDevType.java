/*
 * Wuneng plug family, passing its sub type list and ext type table straight to KitBaseDevType.
 */
package com.ixnezo.wukit.support_devs.wuneng;

import com.ixnezo.wukit.support_devs.KitBaseDevType;

/**
 * Wuneng plug family.
 */
public class KitWunengDevType extends KitBaseDevType {

	public KitWunengDevType(int[] devTypes, int[][] devExtTypes) {
		super(devTypes, devExtTypes);
	}

}
