/*
 * Plain holder for four sensor readings, all ints: rh, temperature, voc and pm25.
 */
package com.ixnezo.clib;

public class IfInfo {
	public int rh;
	public int temp;
	public int voc;
	public int pm25;
}
