/*
 * Describes a video stream's state: capability flags, a record_status int alongside the REC_STA_
 * codes 0 to 4, and num_timer with an array of VrtItem timers.
 */
package com.ixnezo.clib;

public class VideoInfo {
	public boolean has_establish;	//是否建立了媒体流
	public boolean has_ptz;			//是否有PTZ
	public boolean is_h264;
	public boolean has_audio;
	public boolean has_audio_speek;
	public boolean record_enable;
	public int record_status;
	public static final int REC_STA_INIT = 0;
	public static final int REC_STA_ERROR1 = 1;
	public static final int REC_STA_ERROR2 = 2;
	public static final int REC_STA_READY = 3;
	public static final int REC_STA_RUN = 4;
	
	public int num_timer;
	public VrtItem timer[];
}
