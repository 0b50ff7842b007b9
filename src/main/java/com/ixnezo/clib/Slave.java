/*
 * Represents one subordinate device as a record on top of Obj, with no methods of its own: version
 * strings, uptime and online state, capability flags, an area handle and a CommTimerInfo block.
 * Most of the class is a table of int codes: IJ_ device types, ETYPE_ models grouped by family
 * under comments, RF subtypes and thermostat types. Several codes share a value, so a number has
 * to be read together with its group.
 */
package com.ixnezo.clib;

public class Slave extends Obj {
	/**
	 * The IJ_MAINTYE codes are multiples of 0x1000 (4096, 8192, 12288). They sit far above the
	 * largest IJ_ type code here, 0x70 (112).
	 */
	public static final int IJ_MAINTYE_SCAN = 0x1000;
	public static final int IJ_MAINTYE_UNKONWN = 0x2000;
	public static final int IJ_MAINTYE_IA = 0x3000;

	public static final int IJ_007 = 0;
	public static final int IJ_006 = 0x6;
	/**
	 * IJ_001E below also has the value 0x1, so no comparison or switch can tell these two apart.
	 */
	public static final int IJ_001 = 0x1;
	public static final int IJ_002 = 0x2;
	public static final int IJ_003 = 0x3;
	public static final int IJ_008 = 0x8;
	public static final int IJ_807 = 0x9;
	/**
	 * 0x10 is 16 in decimal, not 10. IJ_807 is 9, so 10 to 15 lie between them, and 0x0a of that
	 * range is IJ_FANSBOX.
	 */
	public static final int IJ_808 = 0x10;
	public static final int IJ_OPT = 0x20;
	public static final int IJ_001E = 0x1;
	public static final int IJ_FANSBOX = 0x0a;
	public static final int IJ_821 = 0x17;
	public static final int IJ_101 = 0x15;
	public static final int IJ_102 = 0x16;
	public static final int IJ_LEDE = 0x1a;
	public static final int IJ_HTC_HP = 0x1c;
	public static final int IJ_AIRCONDITION = 0x30;
	public static final int IJ_WATERHEATER = 0x31;
	public static final int IJ_AIRHEATER = 0x32;
	public static final int IJ_AIRCLEANER = 0x33;
	public static final int IJ_ELECTRICFAN = 0x34;
	public static final int IJ_BATHHEATER_AUPU = 0x35;
	public static final int IJ_RFGW = 0x1E;
	public static final int IJ_EVM = 0x70;
	/**
	 * IJ_THERMOSTAT and IJ_WKQ below both equal 0x60 (96). A switch can use only one of them as a
	 * case label, because duplicate case constants don't compile.
	 */
	public static final int IJ_THERMOSTAT = 0x60;
	public static final int IJ_XYWKQ = 0x54;
	public static final int IJ_WKQ = 0x60;

	public static final int ETYPE_IJ_MAIN = 0x01;
	public static final int ETYPE_IJ_MAX = 0xFF;
	// 812
	public static final int ETYPE_IJ_812_AH_5331P = 1;
	/**
	 * Each ETYPE_ family restarts its numbering, mostly at 1, so an ext type number alone does not
	 * identify one constant.
	 */
	public static final int ETYPE_IJ_812_AH_HT5C05P = 0x2;
	public static final int ETYPE_IJ_812_AH_9505R = 0x3;

	// 816
	public static final int ETYPE_IJ_816_LCYT = 1;


	// 813
	public static final int intETYPE_IJ_813_HK = 1;
	public static final int ETYPE_IJ_813_NB = 2;

	// 820
	public static final int  ETYPE_IJ_820_GX = 1;

	// 101
	public static final int  ETYPE_IJ_101_EB = 1;

	// 821
	public static final int  ETYPE_IJ_821_CH = 1;

	// inspect
	public static final int  ETYPE_IJ_EB_USB = 1;	//带USB
	public static final int  ETYPE_IJ_EB_NO_USB = 2;//不带USB
	public static final int  ETYPE_IJ_EB_JNB_GLOBAL = 3;
	public static final int  ETYPE_IJ_EB_JNB_WATER_DROP = 4;
	public static final int  ETYPE_IJ_EB_FOXCONN = 5;
	// 808
	public static final int ETYPE_IJ_808_HOUSE = 1;
	public static final int ETYPE_IJ_808_BUSINESS = 2;
	public static final int  ETYPE_IJ_808_H_WX_10A = 3;
	public static final int  ETYPE_IJ_808_B_10A = 4;// 商用版专用型号
	public static final int  ETYPE_IJ_808_H_GALA_10A = 5;
	public static final int  ETYPE_IJ_808_H_GALA_16A = 6;
	public static final int  ETYPE_IJ_808_H_ENH_16A = 7;
	public static final int  ETYPE_IJ_808_CN2_0 = 8;
	public static final int  ETYPE_IJ_808_ITL = 9;

	public static final int  ETYPE_IJ_WK_GD_H_16A = 49;
	public static final int  ETYPE_IJ_WK_GD_B_16A = 50;

	/**
	 * 37 is 0x25, the same value as ETYPE_RF_DHX.
	 */
	public static final int  ETYPE_IJ_RFDEV_DHX_SWITCH = 37;

	// 822 845
	public static final int  ETYPE_IJ_822_JNB = 1;

	// 823 823
	public static final int  ETYPE_IJ_823_YL = 1;

	// 830 下位机
	public static final int  ETYPE_IJ_830_LEDE = 1;

	// 840 kettle
	public static final int  ETYPE_IJ_840_JCX = 1;

	// 824 855
	public static final int  ETYPE_IJ_824_HTC = 1;
	public static final int  ETYPE_IJ_824_POOL = 2;
	public static final int  ETYPE_IJ_824_COMM = 3;

	public static final int  ETYPE_IJ_AMT = 1;
	public static final int ETYPE_IJ_TEST_XY = 6;
	public static final int ETYPE_IJ_XY_WKQ = 3;

	public static final int ETYPE_IJ_RFGW_6621 = 1;
	public static final int ETYPE_IJ_RFGW_2 = 2;
	public static final int ETYPE_IJ_RFGW_3 = 3;

	/**
	 * The RF codes run from 0x21 (33) to 0x41 (65). The values 0x2c to 0x2f, 0x37 and 0x3a to 0x3f
	 * are not assigned here.
	 */
	public static final int ETYPE_RF_LIGHT = 0x21;
	public static final int ETYPE_RF_LAMP = 0x22;
	public static final int ETYPE_RF_DOOR_LOCK = 0x23;
	public static final int ETYPE_RF_DOOR_MAGNET = 0x24;
	public static final int ETYPE_RF_DHX = 0x25;
	public static final int ETYPE_RF_YT_DOOR_LOCK = 0x26;
	public static final int ETYPE_RF_HM_MAGENT = 0x27;
	public static final int ETYPE_RF_HM_BODY_DETECT = 0x28;
	public static final int ETYPE_RF_HM_ENV_DETECT = 0x29;
	public static final int ETYPE_RF_DWHF  = 0x2a;
	public static final int ETYPE_RF_DOOR_MAGNETV2 = 0x2b;
	/**
	 * The values 0x30 to 0x35 here coincide with IJ_AIRCONDITION through IJ_BATHHEATER_AUPU, so an
	 * RF code and an IJ code cannot be told apart by number.
	 */
	public static final int ETYPE_RF_KTCZ  = 0x30;
	public static final int ETYPE_RF_HTLLOCK  = 0x31;
	public static final int ETYPE_RF_GAS  = 0x32;
	public static final int ETYPE_RF_QSJC  = 0x33;
	public static final int ETYPE_RF_DWYK  = 0x34;
	public static final int ETYPE_RF_HEATING_VALVE = 0x35;
	public static final int ETYPE_RF_HMCO  = 0x36;
	public static final int ETYPE_RF_HMYW  = 0x38;
	public static final int ETYPE_RF_HMQJ  = 0x39;
	public static final int ETYPE_RF_SCENE_CONTROLLER  = 0x40;
	public static final int ETYPE_RF_WK_AIR  = 0x41;

	// evm sub type
	public final static int EYPE_EVM_HYTHERMOSTAT_AC = 0x0A;
	public final static int EYPE_EVM_HYTHERMOSTAT_HT = 0x0B;

	// thermostat dev_type
	public static final int ETYPE_THERM_KXM_WIRE  = 0x01;
	public static final int ETYPE_THERM_KXM_THERM  = 0x02;
	public static final int ETYPE_THERM_KXM_AC  = 0x06;

	public int dev_type;
	public int bind_error;
	/**
	 * Kept as a long, as are the sn values in UserInfo. A 12-digit number such as 999999999999
	 * exceeds the int maximum of 2147483647.
	 */
	public long other_master_sn;

	public String soft_version;
	public String upgrade_version;
	public int uptime;
	public int online;
	public int conn_internet;	//0：未连接互联网,1：连接互联网,2:网络不通

	public boolean has_current_detect;
	public boolean has_electric_stat;
	public boolean has_video_record;
	public boolean has_video_flip;
	public boolean has_ir;
	public boolean has_rf;
	public boolean has_alarm;
	public int area_handle;
	public CommTimerInfo comm_timer;
	public boolean is_master_dev;
	public boolean has_v4l2_color_setting;
	public boolean has_roll_speed_ctrl;
	public int  ext_type;
	public boolean is_upgrade_err;

}
