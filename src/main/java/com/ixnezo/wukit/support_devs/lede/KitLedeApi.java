/*
 * Declares the lamp operations, each addressed by device handle, together with HSL and RGB colour
 * conversion.
 */
package com.ixnezo.wukit.support_devs.lede;

import com.ixnezo.wukit.clibinterface.ClibLedeInfo;
import com.ixnezo.wukit.clibinterface.ClibLedeStat;
import com.ixnezo.wukit.clibinterface.ClibLedeTimer;

/**
 * Handle-based API of a Lede lamp, with its colour conversions.
 */
public interface KitLedeApi {

	ClibLedeInfo ledeGetInfo(int handle);

	int ledeSetStat(int handle, ClibLedeStat stat);

	int ledeSetTimer(int handle, ClibLedeTimer timer);

	int ledeDelTimer(int handle, int id);

	int ledeHsl2Rgb(float hue, float saturation, float light);

	/**
	 * Takes the RGB components plus a caller-supplied hsl array, and returns an int code.
	 */
	int ledeRgb2Hsl(int r, int g, int b, int[] hsl);

}
