/*
 * Lede lamp family, matched through the sub type list and ext type table it passes to
 * KitBaseDevType.
 */
package com.ixnezo.wukit.support_devs.lede;

import com.ixnezo.wukit.support_devs.KitBaseDevType;

/**
 * Lede lamp family.
 */
public class KitLedeDevType extends KitBaseDevType {

	public KitLedeDevType(int[] devTypes, int[][] devExtTypes) {
		super(devTypes, devExtTypes);
	}

}
