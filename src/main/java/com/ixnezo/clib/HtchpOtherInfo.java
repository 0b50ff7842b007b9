/*
 * Heat pump product information: command id, then firmware, board and software versions, model and
 * device info, all plain ints.
 */
package com.ixnezo.clib;

/**
 * 其他信息
 */
public class HtchpOtherInfo {

	public int cid;
	public int fw_version;     // 主板风机MI软件版本号     
	public int mb_version;     // 主板硬件版本号                                    
	public int svn_version;    // 软件版本号                                          
	public int dev_mode;       // 设备型号                                             
	public int dev_info;       // 设备信息                                
}
