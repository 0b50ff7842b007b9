package com.ixnezo.clib;

/**
 * Its layout must match SocketPeriodTimer, as the existing comment requires.
 */
public class EplugPeriodTimer extends PeriodTimer {
	/**
	 * 
	 * 注意要和{@link SocketPeriodTimer} 的字节对齐
	 * **/

}
