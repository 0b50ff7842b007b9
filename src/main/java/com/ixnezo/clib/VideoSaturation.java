package com.ixnezo.clib;

/**
 * The four image settings, sent and received together as one unit.
 */
public class VideoSaturation {
	public int contrastVal; // 对比度
	public int brightnessVal; //亮度
	public int saturationVal; //饱和度
    public int gainVal; // 增益
}
