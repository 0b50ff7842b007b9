/*
 * State of one heat pump: bar code tb_sn (BAR_CODE_LENGTH is 17), bind state, and its user, work,
 * temperature, fault and product info groups.
 */
package com.ixnezo.clib;

/**
 * HTC热泵
 */
public class HtcHp {

	public static final String SHARKEY = "SHARE_KEY_PLACEHOLDER";
	
	public static final int BAR_CODE_LENGTH = 17;
	
	public String tb_sn; /** 条形码 */ 
	public int bind_state; /** 绑定状态 */
	
	public HtchpUserConfig u_config; /** 用户配置信息 */
	public HtchpWorkConfig w_config; /** 工作配置信息 */
	public HtchpTempInfo temp_info; /** 温度信息 */
	public HtchpFaultStat fault_stat; /** 故障状态信息 */
	public HtchpOtherInfo other_info;  /** 产品信息 */	
}
