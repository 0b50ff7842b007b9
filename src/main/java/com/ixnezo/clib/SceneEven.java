/*
 * Describes one event in a scene: two type fields, an object handle, a name, action values with
 * their count and a chosen flag. Constants give the event-type, on/off action and CVE_ codes, and
 * each group starts at 0.
 */
package com.ixnezo.clib;

public class SceneEven {
	public final static int MAX_EVENT_NAME_LENGTH = 64;

	public final static int EM_ET_UNKOWN = 0;
	public final static int EM_ET_EQUIPMENT_KEY = 1; // 单双按钮
	public final static int EM_ET_DEVICE_FUNC = 2; // 单点按钮

	public final static int CEA_UNKONWN = 0;
	public final static int CEA_ON = 1;
	public final static int CEA_OFF = 2;

	public final static int  CVE_UNKOWN = 0;
	public final static int  CVE_008_CTRL = 1; // 8路定时器动作
	public final static int  CVE_003_RECORD = 2; // 摄像头录像
	public final static int  CVE_003_MOTION = 3; // 摄像头移动
	public final static int  CVE_ALARM_SWITCH = 4; // 住户警报开关


	public int enent_type;
	public int ev_type;
	public int obj_handle;

	public String event_name;
	public int action_num;
	public int ac_values[];
	public boolean is_chosed;

}
