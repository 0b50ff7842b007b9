/*
 * A province name with its array of city names.
 */
package com.ixnezo.clib;

public class EnvProvinceInfo {
	public String provinceName;
	// 如果城市为空串则为直辖市
	public String[] cityArray;

}
