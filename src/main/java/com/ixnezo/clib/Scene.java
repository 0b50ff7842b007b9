/*
 * Describes a scene as plain fields: a handle, a name, an events array with its count, timers and
 * run-state values, plus codes for four preset scenes and for add versus modify.
 */
package com.ixnezo.clib;

public class Scene {
	public final static int MAX_SCENE_NAME_LENGTH = 64;
	public int scene_handle;

	public String scene_name;
	public int img_resv;
	public int event_count;
	public SceneEven events[];
	public Timer timer[];    // 定时器
	public boolean last_executed; //上次是否执行
	public int next_time; //下次开始时间
	public int create_time; //创建时间

	public static final int SCENCE_ID_GONHOME = 1; // 离家
	public static final int SCENCE_ID_LHOME = 2; // 回家
	public static final int SCENCE_ID_SAFE_ON = 3; // 布防
	public static final int SCENCE_ID_SAFE_OFF = 4; //撤防
	
	public static final int ACTION_ADD = 1;
	public static final int ACTION_MOD = 2;
}
