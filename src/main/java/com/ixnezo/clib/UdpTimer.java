package com.ixnezo.clib;

/**
 * UDP设备定时器
 */
public class UdpTimer extends DevTimer {

	
}
