/*
 * Holds a width and a height with an array of fps values.
 */
package com.ixnezo.clib;

public class VideoParam {
	public int width;
	public int height;
	public int fps[];
}
