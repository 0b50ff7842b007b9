package com.ixnezo.clib;

/**
 * Raw PCM audio. The length of data in bytes is samples times channels times bits divided by 8;
 * for example, 160 samples times 2 channels times 16 bits divided by 8 gives 640 bytes.
 */
public class SoundData {
	public int samples;			// one channel Filed value
	public int bits;           // PCM bits, 16 or 8
	public int channels;       // 1 or 2
	public byte[] data;
}
