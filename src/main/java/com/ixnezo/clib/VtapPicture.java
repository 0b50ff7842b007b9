/*
 * Pairs a picture's time with its raw bytes.
 */
package com.ixnezo.clib;

public class VtapPicture {
    public int pic_time;
    public byte[] pic;
}
