/*
 * A plain holder for one video stream's figures: quality mode, frame size, frame rate, bitrate,
 * client count, transport flag and image adjustment.
 */
package com.ixnezo.clib;

public class VideoStat {
    public static final int QUALITY_SMART = 0;
    public static final int QUALITY_SMOOTH = 1;
    public static final int QUALITY_CLEAR = 2;
    public static final int QUALITY_720P = 3;

    /**
     * Defaults to QUALITY_SMART (0); the other quality constants run from 1 to 3.
     */
    public int quality = QUALITY_SMART;
    public int width = 0;
    public int height = 0;
    public int fps = 0;
    public int bitrate = 0;
    public int client_count = 0;
    public boolean is_custom_quality;
    public boolean is_tcp;//判断是否是tcp
    public int                      rollSpeed;

    public VideoSaturation vedioSaturation;//图像调节

    public byte[] resv;
}
