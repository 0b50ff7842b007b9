package com.ixnezo.clib;

/**
 * The fields scene, soundline_num and soundline_on each take values 1 to 6. The soundline array
 * holds one state per sound, six in all.
 */
public class AlarmInfo extends Obj {
	public static final int SOUND_SWITCH_STATE_ON = 1;
	public static final int SOUND_SWITCH_STATE_OFF = 0;
	public boolean isLearned;
	public boolean sms_enable;	//短信告警使能:true 使能   false 去使能	
	public int phone_num;	//告警时需要通知的号码个数
	public String[] phone_list;	//告警通知电话号码列表
	public boolean push_enable;	//推送告警使能:true 使能   false 去使能
	public String alarm_msg;	//自定义报警文本
	public int scene;			// 获取学习状态 1~6
	public int soundline_num;	// 动态获取的报警音频数量  1~6
	public int soundline_on;	// 当前使用的报警音频             1~6
	public int[] soundline ;	// 6个声音的状态
}
