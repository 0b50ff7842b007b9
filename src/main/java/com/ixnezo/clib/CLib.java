/*
 * Declares the Java side of a native control library: a static initializer loads clib_jni, a long
 * run of static native methods hands account, video, plug, appliance, area, scene, timer,
 * LAN-setup and upgrade requests to it, and int constants name the result codes and event numbers
 * that pass between the two sides. Results come back in two ways: the int or object each native
 * call returns, and events that enter through Callback, which packs event number, object handle
 * and error number into a Message for the Handler set with setHander. That Handler is the only
 * Java state, and every member is static, so the class works as one process-wide gateway.
 */
package com.ixnezo.clib;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixnezo.wukit.clibinterface.ClibAirconSmartOffParam;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartOnParam;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartSleepParam;
import com.ixnezo.wukit.clibinterface.ClibAirplugCurveCtrl;
import com.ixnezo.wukit.clibinterface.ClibAirplugMatchState;
import com.ixnezo.wukit.clibinterface.ClibAirplugTempCtrl;
import com.ixnezo.wukit.clibinterface.ClibBaseTimer;
import com.ixnezo.wukit.clibinterface.ClibHtlNoticeParam;
import com.ixnezo.wukit.clibinterface.ClibHtlUserManageBindParam;
import com.ixnezo.wukit.clibinterface.ClibHtlUserManagePicParam;
import com.ixnezo.wukit.clibinterface.ClibHtlUserMangeNameParam;
import com.ixnezo.wukit.clibinterface.ClibKxmWireTimer;
import com.ixnezo.wukit.clibinterface.ClibLanDevInfo;
import com.ixnezo.wukit.clibinterface.ClibLedeStat;
import com.ixnezo.wukit.clibinterface.ClibLedeTimer;
import com.ixnezo.wukit.clibinterface.ClibLimit;
import com.ixnezo.wukit.clibinterface.ClibModuleVersion;
import com.ixnezo.wukit.clibinterface.ClibPeriodTimer;
import com.ixnezo.wukit.clibinterface.ClibRcKeyLearningStat;
import com.ixnezo.wukit.clibinterface.ClibRcPairStat;
import com.ixnezo.wukit.clibinterface.ClibTbHouseUconfig;
import com.ixnezo.wukit.clibinterface.ClibTbHouseWconfig;
import com.ixnezo.wukit.clibinterface.ClibTbPCConfig;
import com.ixnezo.wukit.clibinterface.ClibUser;
import com.ixnezo.wukit.clibinterface.ClibXYWkqAdjust;
import com.ixnezo.wukit.clibinterface.ClibXYWkqSmartMode;
import com.ixnezo.wukit.devdata.BaseRfDevinfo;
import com.ixnezo.wukit.devdata.BaseUdpDevInfo;
import com.ixnezo.wukit.support_devs.eh_wk.EhAirplugInfo;
import com.ixnezo.wukit.support_devs.wukong.AirplugInfo;
import com.ixnezo.wukit.support_devs.wuneng.EplugInfo;

import java.util.BitSet;

/**
 * All members are static, so every part of the app shares one native library and one event
 * handler; a second component calling setHander takes events away from the first.
 */
public class CLib {
	static final String TAG = "Android CLib";
	static {
        // Runs once, when the class is first loaded, so the library is linked before any native
        // method below can be called. On Android the name clib_jni resolves to libclib_jni.so in
        // the app's native library folder. If loading fails, the UnsatisfiedLinkError escapes
        // class initialization and later uses of CLib fail with NoClassDefFoundError. Native code
        // is tied to each method by the class's full name, the method name and the parameter
        // types, so moving the package or renaming a method breaks that link.
        System.loadLibrary("clib_jni"); 
    }
	
	
	
	
	/*0 - successful 
	-1 - system error ,please re-check the input parameter  for test  
	-2 - clib not initilized. please call 'clib init' function first
	-3 - not support method  
	-4 - didn't LOG IN
	-5 - invalid param
	 */

	public static final int RS_OK=0;
	/**
	 * Negative results mean the call itself was refused or failed. They are plain ints and not an
	 * enum, so nothing stops a caller from comparing a result with an event number by mistake.
	 */
	public static final int RS_ERROR=-1;
	public static final int RS_NOT_INIT=-2;
	public static final int RS_NOT_SUPPORT=-3;
	public static final int RS_NOT_LOGIN=-4;
	public static final int RS_INVALID_PARAM=-5;
	/**
	 * The positive codes do not mean success. A caller that only tests ret < 0 treats RS_EXIST,
	 * RS_NOT_FOUND, RS_INVALID_LICENSE and RS_OFFLINE as success, so compare with RS_OK.
	 */
	public static final int RS_EXIST=1;//eg: add repetition devices
	public static final int RS_NOT_FOUND=2;//eg: delete devices not existed
	public static final int RS_INVALID_LICENSE=3;//eg:server license not right
	public static final int RS_OFFLINE=4;//eg:device offline
	
	/**
	 * Network type codes: 0 is the off state and 1 to 3 name link kinds. Nothing in this class
	 * checks that a value passed around as an int is one of them.
	 */
	public static final int NET_TYPE_NONE = 0;/**<invalid network, we will close all links */
	public static final int NET_TYPE_WIFI = 1;/**< WIFI network */
	public static final int NET_TYPE_3G   = 2;/**< 2G.3G.4G network */
	public static final int NET_TYPE_ETH = 3; /**< enthernet */


	/**
	 * LANG_BEGIN and LANG_MAX are bounds, not languages; only 1 and 2 are usable. A check such as
	 * code > LANG_BEGIN && code < LANG_MAX accepts both and rejects the bounds.
	 */
	public static final int LANG_BEGIN=0;
	public static final int LANG_CH=1;
	public static final int LANG_EN=2;
	public static final int LANG_MAX=99;
	
	/**
	 * Account events use 0 to 99, with UE_BEGIN and UE_END as bounds rather than events. Numbers
	 * 25, 28, 29 and 33 in that span have no constant, so a switch over these names alone matches
	 * no case for them.
	 */
	public static final int UE_BEGIN=0;
	public static final int UE_LOGOUT=1;
	public static final int UE_LOGIN_OFFLINE=2;
	public static final int UE_LOGIN_ONLINE=3;
	public static final int UE_INFO_MODIFY=4;
	public static final int UE_MODIFY_PASSWD_OK=5;
	public static final int UE_MODIFY_PASSWD_FAIL=6;
	public static final int UE_MODIFY_NICKNAME_OK=7;
	public static final int UE_MODIFY_NICKNAME_FAIL=8;
	public static final int UE_MODIFY_ALARM_PHONE_OK=9;
	public static final int UE_MODIFY_ALARM_PHONE_FAIL=10;
	public static final int UE_LOGIN_ERROR=11;
	public static final int UE_PHONE_USER_REGISTER_OK=12;
	public static final int UE_PHONE_USER_REGISTER_FAILED=13;
	public static final int UE_PHONE_USER_RESET_OK=14;
	public static final int UE_PHONE_USER_RESET_FAILED=15;
	public static final int UE_PHONE_USER_GOOD_VCODE=16;
	public static final int UE_PHONE_USER_BAD_VCODE=17;
	public static final int UE_BIND_PHONE_REQUEST_OK=18;
	public static final int UE_BIND_PHONE_OK=19;
	public static final int UE_BIND_PHONE_REQUEST_LIST=20;
	public static final int UE_BIND_PHONE_LIST=21;
	public static final int UE_BIND_PHONE_OPERATION_RESULT=22;
	public static final int UE_APNS_CONFIG=23;
	public static final int UE_PHONE_USER_REGISTER_EXISTED=24;
	public static final int UE_PHONE_USER_ADD_DEV_FINISH=26;
	public static final int UE_PHONE_USER_DEL_DEV_FINISH=27;
	public static final int UE_ENV_MON_MODIFY=30;
	public static final int UE_SET_NAME_OK=31;
	public static final int UE_SET_NAME_FAILED=32;
	public static final int UE_DEV_UPGRADE_READY=34;
	public static final int UE_DEV_UPGRADE_SET_OK=35;
	public static final int UE_DEV_UPGRADE_SET_FAIL=36;
	public static final int UE_DEV_UPGRADE_NOW_OK=37;
	public static final int UE_DEV_UPGRADE_NOW_FAIL=38;
	public static final int UE_DEV_UPGRADE_PROGRESS=39;
	
	public static final int UE_END=99;
	
	
	
	
	/**
	 * Video events span 200 to 299. Success codes sit at 201 to 209 and failure codes start at
	 * 250, but VE_VTAP_GET_LIST_OK, 254, lies among the failures, so the split at 250 cannot tell
	 * success from failure by itself. 206 has no constant.
	 */
	public static final int VE_BEGIN=200;
	public static final int VE_ESTABLISH=201;
	public static final int VE_GET_PICTURE=202;
	public static final int VE_GET_SOUND=203;
	public static final int VE_TALK_REQ_SUCCESS=204;
	public static final int VE_OPTION_REQ_SUCCESS=205;
	public static final int VE_CHANGE_REQ_SUCCESS=207;
	public static final int VE_SET_V4L2_OK=208;
	public static final int VE_SET_ROLL_SPEED_OK=209;	

	public static final int VE_ERROR=250;
	public static final int VE_TALK_REQ_FAILED=251;	
	public static final int VE_SET_V4L2_FAILED=252;
	public static final int VE_SET_ROLL_SPEED_FAILED=253;	
	public static final int VE_VTAP_GET_LIST_OK=254;	
	public static final int VE_VTAP_GET_LIST_FAILED=255;	
	public static final int VE_VTAP_SET_POS_FAILED=256;	
	
	public static final int VE_END=299;
	
	
	/**
	 * Plug events span 400 to 499. To classify an event, check its family range: 405 satisfies
	 * PE_BEGIN < 405 < PE_END, and within the family it is PE_TIMER_SET_OK.
	 */
	public static final int PE_BEGIN=400;
	public static final int PE_ON=401;
	public static final int PE_OFF=402;
	public static final int PE_TIMER_MODIFY=403;
	public static final int PE_QUERY=404;
	public static final int PE_TIMER_SET_OK=405;
	public static final int PE_TIMER_SET_FAIL=406;
	public static final int PE_END=499;
	
	

	/**
	 * Equipment events span 600 to 699 in sub-blocks: 601 to 606 for adding, deleting and
	 * modifying equipment, 620 to 627 for keys, 641 to 653 for key-learning progress, and 660 to
	 * 671 for learning errors.
	 */
	public static final int EE_BEGIN=600;
	public static final int EE_EQ_ADD_OK=601;
	public static final int EE_EQ_ADD_FAIL=602;
	public static final int EE_EQ_DEL_OK=603;
	public static final int EE_EQ_DEL_FAIL=604;
	public static final int EE_EQ_MODIFY_OK=605;
	public static final int EE_EQ_MODIFY_FAIL=606;
	public static final int EE_EKEY_ADD_OK=620;
	public static final int EE_EKEY_ADD_FAIL=621;
	public static final int EE_EKEY_DEL_OK=622;
	public static final int EE_EKEY_DEL_FAIL=623;
	public static final int EE_EKEY_MODIFY_OK=624;
	public static final int EE_EKEY_MODIFY_FAIL=625;
	public static final int EE_EKEY_SEND_SINGAL_OK=626;
	public static final int EE_EKEY_SEND_SINGAL_FAIL=627;
	
	public static final int EE_KL_HOST_WAIT_TIME=641;
	public static final int EE_KL_LEARN_OK=642;
	public static final int EE_KL_GEN_CODE_OK=643;
	public static final int EE_KL_TRY_WAIT_TIME=644;
	public static final int EE_KL_RECV_ALARM_OK=645;
	public static final int EE_KL_TRY_SEND_OK=646;
	
	public static final int EE_CODE_OK=647;
	public static final int EE_KL_RF_SUPPORT_AJUST=648;
	public static final int EE_KL_RF_AJUST_OK=649;
	public static final int EE_KL_PLUS_WIDTH_QUERY_OK=650;
	public static final int EE_KL_PLUS_WIDTH_AJUST_OK=651;
	public static final int EE_KL_STOP_OK=652;
	public static final int EE_KL_ERROR=653;
	
	/**
	 * These are named ERR_, but they lie inside EE_BEGIN..EE_END, so a range check sorts them with
	 * the equipment events and not with the RS_ or ULGE_ codes.
	 */
	public static final int ERR_KL_SAVE_FAIL=660;
	public static final int ERR_KL_NOTIFY_DEV_TO_LEARN_TIME_OUT=661; //APP通知设备进入学码模式，超时未收到回应
	public static final int ERR_KL_WAIT_USER_INPUT_TIME_OUT=662; //APP通知设备进入学码模式，成功响应，但是超时未接收到用户的按键报警
	public static final int ERR_KL_RECV_ALARM_TIME_OUT=663; //APP命令设备发送一次报警信号超时，说明设备没有接收到报警信号，
	public static final int ERR_KL_WAIT_TRY_RES_TIME_OUT=664; //APP命令设备尝试发送模拟报警码，超时没有响应
	public static final int ERR_KL_GEN_CODE_TIME_OUT=665; 	//生成码本操作超时
	public static final int ERR_KL_STOP_TIME_OUT=666; 		//停止设备的学习模式操作超时
	public static final int ERR_KL_PLUS_WIDTH_QUERY_TIME_OUT=667; //APP请求设备上传脉冲宽度超时
	public static final int ERR_KL_PLUS_WIDTH_SET_TIME_OUT=668; //APP通知设备调整脉冲宽度，但是超时未收到回应
	
	public static final int ERR_KL_RF_AJUST_TIMEOUT=669; //APP请求设备对远程性能调整时超时，未收到设备回应
	
	public static final int ERR_KL_DEVICE_BUSY_OR_OFFLINE=670; //APP请求设备对码时，超时未收到设备回应
	
	public static final int ERR_KL_DUPLICATE_REMOTE_CODE=671; //APP请求设备保存码时，提示此按键对码与其他的重复
	public static final int EE_END=699;
	
	/**
	 * Notification events use 500 to 599 but are declared after the 600 block, so the declarations
	 * are not in numeric order. A new code has to be checked against every block, not just its
	 * neighbours, to avoid reusing a number.
	 */
	public static final int NE_BEGIN=500;
	public static final int NE_NOTIFY=501;
	public static final int NE_ALARM_LOG=502;
	public static final int NE_ALARM_PUSH_LOG=503;
	public static final int NE_CMT_LIST=504;
	static final int NE_END=599;
	
	/**
	 * Area events use 700 to 799. They alternate success and failure for add, delete and change,
	 * so each _FAIL code is its _OK code plus one, e.g. 703 and 704.
	 */
	public static final int AE_BEGIN=700;
	public static final int AE_AREA_ADD_OK=701;
	public static final int AE_AREA_ADD_FAIL=702;
	public static final int AE_AREA_DEL_OK=703;
	public static final int AE_AREA_DEL_FAIL=704;
	public static final int AE_AREA_CHANGE_OK=705;
	public static final int AE_AREA_CHANGE_FAIL=706;
	public static final int AE_END=799;
	
	/**
	 * LAN-device events use 900 to 999 but name only 901 and 907. The numbers between them have no
	 * constant here.
	 */
	public static final int LDPE_BEGIN=900;
	public static final int LDPE_DEVICE_CHANGED=901;
	public static final int LDPE_PHONE_CONFIG_DEV_OK=907;	

	public static final int LDPE_END=999;

	/**
	 * Scene events use 800 to 899. 802 to 809 follow the same OK-then-FAIL pairing as the area
	 * block, with each failure one above its success.
	 */
	public static final int SE_BEGIN=800;
	public static final int SE_SCENE_INFO_HAS_CHANGED=801;
	public static final int SE_SCENE_ADD_OK=802;
	public static final int SE_SCENE_ADD_FAIL=803;
	public static final int SE_SCENE_DEL_OK=804;
	public static final int SE_SCENE_DEL_FAIL=805;
	public static final int SE_SCENE_CHANGE_OK=806;
	public static final int SE_SCENE_CHANGE_FAIL=807;
	public static final int SE_SCENE_EXEC_OK=808;
	public static final int SE_SCENE_EXEC_FAIL=809;

	/**
	 * Scene timer events go up in steps of two, 810, 812 and 814, so 811 and 813 have no name.
	 */
	public static final int SE_SCENE_TIMER_ADD=810;
	public static final int SE_SCENE_TIMER_DEL=812;
	public static final int SE_SCENE_TIMER_CHANGE=814;

	public static final int SE_END=899;


	/**
	 * Roll direction values 0 to 4; 0 is the stop value and the other four are directions.
	 */
	public static final int ptz_roll_stop=0;
	public static final int ptz_roll_left=1;
	public static final int ptz_roll_right=2;
	public static final int ptz_roll_up=3;
	public static final int ptz_roll_down=4;
	
	/**
	 * Login error values 0 to 14, with 10, 11 and 12 unnamed. They reuse the small numbers of the
	 * UE_ and RS_ sets, so a value only means something once you know which set it came from: 3 is
	 * ULGE_BAD_PASSWORD here, UE_LOGIN_ONLINE among events and RS_INVALID_LICENSE among results.
	 */
	public static final int ULGE_NONE=0; //正常
	public static final int ULGE_BAD_SN=1; //SN号码有问题，返回此错误码，DELDEV,LOGOUT本地数据库
	public static final int ULGE_BAD_NICKNAME=2;
	public static final int ULGE_BAD_PASSWORD=3;
	public static final int ULGE_BAD_PHONE_NUM=4;
	public static final int ULGE_NEED_BIND=5;
	public static final int ULGE_FULL_BIND=6;
	public static final int ULGE_OTHER_BIND=7; //绑定其他帐号的设备
	public static final int ULGE_NETWORK_ERROR=8;	//网络传输或http头解析typ=2出错
	public static final int ULGE_SERVER_BUSY=9;
	public static final int ULGE_DEV_OFFLINE=13;
	public static final int ULGE_CLONE_DEV=14;
	
	/**
	 * Bind error values 0 to 2; 0 means no error, as with ULGE_NONE.
	 */
	public static final int BIND_ERR_NONE=0;
	public static final int BIND_ERR_PASSWORD=1;
	public static final int BIND_ERR_OTHER_MASTER=2;
	
	/**
	 * Stands alone at 40, outside the ULGE_ and BIND_ERR_ ranges, so it cannot clash with either
	 * set.
	 */
	public static final int ERR_PHONE_NUM_EXCESS=40;//超出限制绑定的手机数量
	
	/**
	 * Appliance events start at 1000 and have no end constant. Each device family takes a run of
	 * _OK codes followed by a matching run of _FAULT codes in the same order. For the air cleaner,
	 * 1003 to 1007 are followed by 1008 to 1012, so a setting's fault code is its OK code plus
	 * five: speed OK is 1004 and speed fault is 1009. For the air heater below, the offset is
	 * four: 1014 and 1018.
	 */
	public static final int IE_BEGIN=1000;
	public static final int IE_CTRL_OK=1001;
	public static final int IE_CTRL_FAULT=1002;
	public static final int IE_AIRCLEANER_SET_ONOFF_OK=1003;
	public static final int IE_AIRCLEANER_SET_SPEED_OK=1004;
	public static final int IE_AIRCLEANER_SET_TIMER_OK=1005;
	public static final int IE_AIRCLEANER_SET_ULTRA_OK=1006;
	public static final int IE_AIRCLEANER_SET_ANION_OK=1007;
	public static final int IE_AIRCLEANER_SET_ONOFF_FAULT=1008;
	public static final int IE_AIRCLEANER_SET_SPEED_FAULT=1009;
	public static final int IE_AIRCLEANER_SET_TIMER_FAULT=1010;
	public static final int IE_AIRCLEANER_SET_ULTRA_FAULT=1011;
	public static final int IE_AIRCLEANER_SET_ANION_FAULT=1012;
	
	public static final int IE_AIRHEATER_SET_ONOFF_OK=1013;
	public static final int IE_AIRHEATER_SET_GEAR_OK=1014;
	public static final int IE_AIRHEATER_SET_TIME_OK=1015;
	public static final int IE_AIRHEATER_SET_MODE_OK=1016;
	
	public static final int IE_AIRHEATER_SET_ONOFF_FAULT=1017;
	public static final int IE_AIRHEATER_SET_GEAR_FAULT=1018;
	public static final int IE_AIRHEATER_SET_TIME_FAULT=1019;
	public static final int IE_AIRHEATER_SET_MODE_FAULT=1020;

	public static final int IE_WATERHEATER_SET_WORK_OK=1021;
	public static final int IE_WATERHEATER_SET_TEMP_OK=1022;
	public static final int IE_WATERHEATER_SET_TIMER_OK=1023;
	public static final int IE_WATERHEATER_SET_CAPACTITY_OK=1024;
	public static final int IE_WATERHEATER_SET_WORK_FAULT=1025;
	public static final int IE_WATERHEATER_SET_TEMP_FAULT=1026;
	public static final int IE_WATERHEATER_SET_TIMER_FAULT=1027;
	public static final int IE_WATERHEATER_SET_CAPACTITY_FAULT=1028;
	
	public static final int IE_AIRCONDITION_SET_ONOFF_OK=1029;
	public static final int IE_AIRCONDITION_SET_MODE_OK=1030;
	public static final int IE_AIRCONDITION_SET_TEMP_OK=1031;
	public static final int IE_AIRCONDITION_SET_TIMER_OK=1032;
	public static final int IE_AIRCONDITION_SET_ONOFF_FAULT=1033;
	public static final int IE_AIRCONDITION_SET_MODE_FAULT=1034;
	public static final int IE_AIRCONDITION_SET_TEMP_FAULT=1035;
	public static final int IE_AIRCONDITION_SET_TIMER_FAULT=1036;
	
	public static final int IE_ELECTRICFAN_SET_WORK_OK=1037;
	public static final int IE_ELECTRICFAN_SET_GEAR_OK=1038;	
	public static final int IE_ELECTRICFAN_SET_TIMER_OK=1039;
	public static final int IE_ELECTRICFAN_SET_SHAKE_OK=1040;
	public static final int IE_ELECTRICFAN_SET_WORK_FAULT=1041;
	public static final int IE_ELECTRICFAN_SET_GEAR_FAULT=1042;
	public static final int IE_ELECTRICFAN_SET_TIMER_FAULT=1043;
	public static final int IE_ELECTRICFAN_SET_SHAKE_FAULT=1044;
	/**
	 * 1045 sits between the fan and A9 blocks. It belongs to neither OK/FAULT run, so an offset
	 * rule does not apply to it.
	 */
	public static final int IE_UPDATE_STATUS=1045;
	
	public static final int IE_WATERHEATER_A9_SET_WORK_OK=1046;
	public static final int IE_WATERHEATER_A9_SET_TEMP_OK=1047;
	public static final int IE_WATERHEATER_A9_SET_MODE_OK=1048;	
	public static final int IE_WATERHEATER_A9_CLEAR_CNT_OK=1049;
	public static final int IE_WATERHEATER_A9_SET_FIRE_LEVEL_OK=1050;
	public static final int IE_WATERHEATER_A9_SET_WORK_FAULT=1051;
	public static final int IE_WATERHEATER_A9_SET_TEMP_FAULT=1052;
	public static final int IE_WATERHEATER_A9_SET_MODE_FAULT=1053;
	public static final int IE_WATERHEATER_A9_CLEAR_CNT_FAULT=1054;
	public static final int IE_WATERHEATER_A9_SET_FIRE_LEVEL_FAULT=1055;
	
	/**
	 * Here the offset from OK to FAULT is six, because six settings share the block: temperature
	 * OK 1056 pairs with fault 1062.
	 */
	public static final int IE_AIRHEATER_YCYT_SET_TEMP_OK=1056;
	public static final int IE_AIRHEATER_YCYT_SET_MODE_OK=1057;	
	public static final int IE_AIRHEATER_YCYT_SET_GEAR_OK=1058;
	public static final int IE_AIRHEATER_YCYT_SET_TIMER_OK=1059;
	public static final int IE_AIRHEATER_YCYT_SET_ONOFF_OK=1060;
	public static final int IE_AIRHEATER_YCYT_SET_ORDER_TIMER_OK=1061;
	public static final int IE_AIRHEATER_YCYT_SET_TEMP_FAULT=1062;
	public static final int IE_AIRHEATER_YCYT_SET_MODE_FAULT=1063;
	public static final int IE_AIRHEATER_YCYT_SET_GEAR_FAULT=1064;
	public static final int IE_AIRHEATER_YCYT_SET_TIMER_FAULT=1065;
	public static final int IE_AIRHEATER_YCYT_SET_ONOFF_FAULT=1066;
	public static final int IE_AIRHEATER_YCYT_SET_ORDER_TIMER_FAULT=1067;
	
	/**
	 * Seven settings give an offset of seven: work OK 1068 pairs with work fault 1075.
	 */
	public static final int IE_BATHHEATER_SET_WORK_OK=1068;	
	public static final int IE_BATHHEATER_SET_LIGHT_OK=1069;
	public static final int IE_BATHHEATER_SET_ANION_OK=1070;
	public static final int IE_BATHHEATER_SET_BREATH_OK=1071;
	public static final int IE_BATHHEATER_SET_DRY_OK=1072;
	public static final int IE_BATHHEATER_SET_TRONIC_OK=1073;
	public static final int IE_BATHHEATER_SET_TIME_OK=1074;
	public static final int IE_BATHHEATER_SET_WORK_FAULT=1075;
	public static final int IE_BATHHEATER_SET_LIGHT_FAULT=1076;
	public static final int IE_BATHHEATER_SET_ANION_FAULT=1077;
	public static final int IE_BATHHEATER_SET_BREATH_FAULT=1078;
	public static final int IE_BATHHEATER_SET_DRY_FAULT=1079;
	public static final int IE_BATHHEATER_SET_TRONIC_FAULT=1080;
	public static final int IE_BATHHEATER_SET_TIME_FAULT=1081;

	public static final int IE_BUSY=37;
	
	/**
	 * Health events use 1100 to 1199 and alternate OK and FAIL, so every odd code from 1101 to
	 * 1107 is a success and the next even code is its failure.
	 */
	public static final int HE_BEGIN=1100;
	public static final int HE_FM_LIST_OK=1101;
	public static final int HE_FM_LIST_FAIL=1102;
	public static final int HE_FM_CONFIG_OK=1103;
	public static final int HE_FM_CONFIG_FAIL=1104;
	public static final int HE_MEASURE_QUERY_OK=1105;
	public static final int HE_MEASURE_QUERY_FAIL=1106;
	public static final int HE_MEASURE_DEL_OK=1107;
	public static final int HE_MEASURE_DEL_FAIL=1108;
	public static final int HE_END=1199;
	
	/**
	 * Smart-appliance events use 1200 to 1299. 1201 to 1216 report outcomes and notices, 1218 to
	 * 1229 form HTLLOCK pairs with OK on even numbers and FAILED on the odd number after it, and
	 * 1250 to 1262 are failures.
	 */
	public static final int SAE_BEGIN=1200;
	public static final int SAE_INFO_MODIFY=1201;
	public static final int SAE_AIR_CTRL_OK =1202;
	public static final int SAE_MODIFY_TIMER_OK=1203;
	public static final int SAE_MODIFY_PRICE_OK=1204;
	public static final int SAE_MODIFY_PERIOD_OK=1205;
	public static final int SAE_CTRL_LED_OK=1206;
	public static final int SAE_DEL_TIMER_OK=1207;
	public static final int SAE_SMART_CTRL_OK=1208;
	public static final int SAE_CODE_MATCH_DEV_READY_OK=1209;
	public static final int SAE_CODE_MATCH_DEV_RECV_CODE=1210;
	public static final int SAE_CODE_MATCH_STAT_MODIFY=1211;
	public static final int SAE_CODE_MATCH_STOP_OK=1212;
	public static final int SAE_CODE_MATCH_OK=1213;
	public static final int SAE_SET_NICK_NAME_OK=1214;
	public static final int SAE_DEV_POWER_NOTIFY=1215;
	public static final int SAE_CTRL_LED_COLOR_OK=1216;
	
	public static final int SAE_HTLLOCK_ADMIN_LOGIN_OK=1218;
	public static final int SAE_HTLLOCK_ADMIN_LOGIN_FAILED=1219;
	public static final int SAE_HTLLOCK_SET_NAME_OK=1220;
	public static final int SAE_HTLLOCK_SET_NAME_FAILED=1221;
	public static final int SAE_HTLLOCK_SET_PIC_OK=1222;
	public static final int SAE_HTLLOCK_SET_PIC_FAILED=1223;
	public static final int SAE_HTLLOCK_SET_BIND_OK=1224;
	public static final int SAE_HTLLOCK_SET_BIND_FAILED=1225;
	public static final int SAE_HTLLOCK_SET_UNBIND_OK=1226;
	public static final int SAE_HTLLOCK_SET_UNBIND_FAILED=1227;
	public static final int SAE_HTLLOCK_SET_INFO_NOTICE_OK=1228;
	public static final int SAE_HTLLOCK_SET_INFO_NOTICE_FAILED=1229;

	/**
	 * Failures do not mirror the success order: SAE_MODIFY_TIMER_OK is 1203 but its failure is
	 * 1250, and SAE_AIR_CTRL_OK is 1202 while its failure is 1251. Map each pair by name, not by a
	 * fixed offset.
	 */
	public static final int SAE_MODIFY_TIMER_FAILED=1250;
	public static final int SAE_AIR_CTRL_FAILED=1251;
	public static final int SAE_MODIFY_PRICE_FAILED=1252;
	public static final int SAE_MODIFY_PERIOD_FAILED=1253;
	public static final int SAE_CTRL_LED_FAILED=1254;
	public static final int SAE_DEL_TIMER_FAILED=1255;
	public static final int SAE_SMART_CTRL_FAILED=1256;
	public static final int SAE_CODE_MATCH_START_FAILED=1257;

	public static final int SAE_CODE_MATCH_STOP_FAILED=1258;
	public static final int SAE_CODE_MATCH_FAILED=1259;

	public static final int SAE_SET_NICK_NAME_FAILED=1260;
	public static final int SAE_AIR_CTRL_NOT_MATCH=1261;
	public static final int SAE_CTRL_LED_COLOR_FAILED=1262;

	public static final int SAE_SMART_HOME_ON = 1263;
	public static final int SAE_SMART_HOME_CANCEL = 1264;
	
	/**
	 * Key-learning and RF-history codes are spread out (1265 to 1268, 1272, 1284 to 1286), and the
	 * generic control results sit at 1297 and 1298, just below SAE_END.
	 */
	public static final int SAE_LEARN_KEY_DEV_READY_OK=1265;
	public static final int SAE_LEARN_KEY_DEV_BUSY=1266;
	public static final int SAE_LEARN_KEY_WAIT_TIME_OUT=1267;
	public static final int SAE_LEARN_KEY_SUCCESSED=1268;
	public static final int SAE_LEARN_KEY_NEED_ANOTHER=1272; // 设备正常，但是没有收到异常信息，需要再尝试一次学习
    public static final int SAE_RF_DEV_COMM_ALARM_INFO=1284; // 离线报警通知，收到此回复需要调用Rf设备通讯协议的历史记录接口以获取按键发送通知
    public static final int SAE_RF_DEV_COMM_HISTORY_SUMMARY=1285; // RF按键历史记录的汇总回复
    public static final int SAE_RF_DEV_COMM_HISTORY_ITEM=1286; // RF设备历史记录的具体信息的回复
    public static final int SAE_COMMON_CTRL_OK =1297;
	public static final int SAE_COMMON_CTRL_FAILED =1298;
    public static final int SAE_END=1299;

    
	/**
	 * Meter events use 1800 to 1899, with work and timer results as OK-then-FAULT pairs one apart.
	 */
	public static final int EBE_BEGIN=1800;
	public static final int EBE_SET_WORK_OK=1801;
	public static final int EBE_SET_WORK_FAULT=1802;
	public static final int EBE_SET_TIMER_OK=1803;
	public static final int EBE_SET_TIMER_FAULT=1804;
	public static final int EBE_END=1899;
	
	
	/**
	 * Null until setHander runs; Callback reads it afresh for every event, so a new handler takes
	 * effect from the next event.
	 */
	private static Handler handler=null;
	public static Handler ServiceHandler=null;
	
	
	/**
	 * Replaces any earlier handler instead of adding to a list, so only the last caller receives
	 * events, and passing null stops delivery.
	 */
	public static void setHander(Handler h)
	{
		handler=h;
	}
	
	/**
	 * Package-private. The three constants have ordinals 0, 1 and 2 in declaration order, so
	 * inserting or reordering them changes any value derived from ordinal().
	 */
	enum enum_dev_run_mode {
		DR_MODE_SLAVE,
		DR_MODE_MASTER, 
		DR_MODE_INDPD,
	};
	
	/**
	 * Each native method below is only a signature. Argument checks and the actual work happen in
	 * clib_jni, and the Java side passes arguments through unchanged. Changing a name, a parameter
	 * type, the return type or the static modifier here without a matching change on the native
	 * side breaks the link to that method.
	 */
	public static  native int ClStop();
	public static  native int ClSetPhoneBackground(boolean background);    // just set to disconnect the device for saving electrical power when phone go into background
	public static  native int ClUserBackground(int handle, boolean background); // just set to disconnect the device for saving electrical power when phone go into background
	public static  native CLibInfo ClGetInfo();
	public static  native int ClSetTrafficStatEnable(boolean enable);
	public static  native TrafficStat ClGetTrafficStat(boolean del);
	public static  native TrafficStat[] ClGetTrafficStatDetails(boolean del);
	
	public static  native int ClUserLogin(UserInfo info,String account,String password,int store_flag);
	public static  native int ClUserLogout(int handle);
	public static  native UserInfo ClUserGetInfo(int handle);	
	public static  native EnvMonitorInfo ClEnvMonitorGetInfo(int handle);
	public static  native EnvProvinceInfo[] ClEnvGetCityList();
	public static  native int ClEnvSetCity(int handle,String city);

	public static  native int ClUserRegister(String number,int type);
	public static  native int ClUserResetPasswd(String number,int type);

	public static  native int ClUserSendVcode(String number,String passwd,String nickname,int type);
	public static  native OperResult ClUserAddDev(int handle,String sn,String password);
	
	
	public static  native int ClUserDelDev(int equipment_id);
	public static  native int ClUserModifyLogin(int handle,String new_name,int login_type);
	
	public static  native SoftNewestVersionInfo ClUpdateGetNewestVersion();
	
	
	public static  native NotifyMsg ClGetNotifyMsg(int handle);
	public static  native int ClUserModifyNickname(int handle,String new_name);
	
	public static  native boolean ClUserSamePassword(int handle,String password);
	public static  native int ClUserModifyPassword(int handle,String password);
	
	public static  native int ClSlaveBind(int handle,String password);
	public static  native int ClSlaveUnbind(int handle);
	public static  native int ClSlaveModifyName(int handle,String new_name);
	public static  native int ClSlaveReboot(int handle);
	public static  native SlaveStatInfo clLookupSlaveStatInfo(int handle);
	
	public static  native int ClVideoStart(int handle,int reserved_id);
	public static  native int ClVideoStop(int handle);
	public static  native byte[] ClVideoGetPicture(int handle);
	/**
	 * Unlike the other video calls, these three take no handle, so the caller names no device.
	 * Only ClVideoSurfaceChanged passes data, the width and height.
	 */
	public static  native void ClVideoSurfaceCreated();
	public static  native void ClVideoSurfaceChanged(int width,int height);
	public static  native void ClVideoSurfaceDrawFrame();
	public static  native VideoStat ClVideoGetStat(int handle);
	public static  native int ClVideoPtzRoll(int handle,int command,int steps);
	public static  native int ClVideoPtzRollStart(int handle,int command,int speed);
	public static  native int ClVideoPtzRollStop(int handle);
	public static  native int ClVideoSetQuality(int handle,int quality,int is_flip,int is_voice,int is_light);
	public static  native int ClVideoFlip(int handle);
	
	public static  native SoundData ClAudioGetSound(int handle);
	public static  native int ClAudioPutSound(int handle,SoundData data);
	public static  native int ClAudioRequestSpeek(int handle);
	public static  native int ClAudioReleaseSpeed(int handle);
	
	public static  native VideoInfo ClVideoGetInfo(int handle,int reserved_id);
	public static  native int ClVideoRecTimerTurn(int handle,boolean on);
	public static  native int ClVideoRecTimerDel(int handle,int timer_id);
	/**
	 * Add and modify share one signature, a VrtItem plus an int what, so the method name is the
	 * only thing that tells the native side whether the timer is new.
	 */
	public static  native int ClVideoRecTimerAdd(int handle, VrtItem item,int what);
	public static  native int ClVideoRecTimerModify(int handle, VrtItem item,int what);
	public static  native int ClQueryVtapList(int handle,int page);
	public static    native VtapInfo[] ClGetVtapListData(int handle);
		
	public static  native int ClVtapStart(int handle,int enable,int reserved);
	public static  native int ClVtapStop(int handle);
	public static  native VtapPicture ClVtapGetPicture(int handle);
	
	
	public static  native int ClPlugQueryStart(int handle,int reserved,int res2);
	public static  native int ClPlugQueryStop(int handle);
	public static  native int ClPlugTurnOn(int handle,boolean on);
	public static  native PlugInfo ClPlugGetInfo(int handle,int when);    //if fail,return null
	public static  native int ClPlugTimerSet(int handle,PlugTimer timer,int reserved);
	public static  native int ClPlugTimerDel(int handle,int timer_id);
	public static  native int ClPlugClearElectricStat(int handle);
	
	
	public static  native int ClEqAdd(int handle,EquipmentAddInfo info);
	public static  native int ClUDISpecialEqAdd(int handle, EquipmentAddInfo info);
	public static  native int ClEqDel(int handle);
	public static  native int ClEqModifyName(int handle, String nickname);
	public static  native int ClEqSetAlarmMsg(int handle, String alarm_msg);
	
	
	//for air cleaner
	public static  native int ClSetAirCleanerOnOff(int handle, boolean on);
	public static  native int ClSetAirCleanerSpeed(int handle, int speed);
	public static  native int ClSetAirCleanerTimer(int handle, int timer);
	public static  native int ClSetAirCleanerUltra(int handle, boolean on);
	public static  native int ClSetAirCleanerAnion(int handle, boolean on);
	
	//for air heater
	public static  native int ClSetAirHeaterOnOff(int handle, boolean on);
	public static  native int ClSetAirHeaterGear(int handle, int gear);
	public static  native int ClSetAirHeaterTime(int handle, int time);
	public static  native int ClSetAirHeaterMode(int handle, int mode);
	
	//for water heater
	public static  native int ClSetWaterheaterWork(int handle, boolean on);
	public static  native int ClSetWaterheaterTemp(int handle, int temp);
	public static  native int ClSetWaterheaterTimer(int handle, int timer);
	public static  native int ClSetWaterheaterCapactity(int handle, int capacity);

	public static  native int ClSetWaterheaterA9ClearCnt(int handle);
	public static  native int ClSetWaterheaterA9Mode(int handle, int mode);
	public static  native int ClSetWaterheaterA9Temp(int handle, int temp);

	//for air condition
	public static  native int ClSetIaAircondition(int handle, boolean on, int mode, int temp);
	public static  native int ClSetIaAirconditionTimer(int handle, int timer);

	//for electric fan
	public static  native int ClSetIaEleFanWork(int handle, boolean on);
	public static  native int ClSetIaEleFanGear(int handle, int gear);
	public static  native int ClSetIaEleFanTimer(int handle, int timer);
	public static  native int ClSetIaEleFanShark(int handle, boolean on);

	//for air heater(ycyt)
	public static  native int ClSetIaAirHeaterYcytTemp(int handle, int temp);
	public static  native int ClSetIaAirHeaterYcytMode(int handle, int mode);
	public static  native int ClSetIaAirHeaterYcytGear(int handle, int gear);
	public static  native int ClSetIaAirHeaterYcytTimer(int handle, int timer);
	public static  native int ClSetIaAirHeaterYcytTimerOn(int handle, int timer);
	public static  native int ClSetIaAirHeaterYcytOnoff(int handle, boolean on);

	public static  native int ClAirHeaterSwitch(int handle, boolean on);
	public static  native int ClAirHeaterChangeMode(int handle, int mode);
	public static  native int ClAirHeaterChangeTemperature(int handle, boolean up);
	public static  native int ClAirHeaterCtrlTimer(int handle, boolean on);
	public static  native int ClAirHeaterOpenECO(int handle, boolean on);
	public static  native int ClAirHeaterCtrlShake(int handle, boolean on);
	
	//for bath heater(YH)
	public static  native int ClSetIaBathHeaterWork(int handle, boolean on);
	public static  native int ClSetIaBathHeaterAnion(int handle, boolean on);
	public static  native int ClSetIaBathHeaterLight(int handle, boolean on);
	public static  native int ClSetIaBathHeaterBreath(int handle, boolean on);
	public static  native int ClSetIaBathHeaterDry(int handle, boolean on);	
	public static  native int ClSetIaBathHeaterTronic(int handle, int type);
	public static  native int ClSetIaBathHeaterTimer(int handle, int timer);

	
	//for wireless board
	public static  native int ClKeyAdd(int handle,int key_id,String nickname);
	public static  native int ClKeyDel(int handle,int key_id);
	public static  native int ClKeyModifyName(int handle,int key_id,String nickname);
	public static  native int ClKeySendCtrlSignal(int handle,int when);
	
	//for RF device
	public static  native int ClRefreshEquipmentStat(int handle);
	public static  native int ClDbEquipmentSetRepeat(int handle,boolean no_ack);// true means reapet
	public static  native int ClUserScanDbRfEquipment(int handle);

	public static  native int ClSetDbDimmingValue(int handle, int value);
	//for RF key learning
	public static  native int ClKeyLearnSetCallback(int handle);
	public static  native int ClKeyLearnStart(int handle,int port,int key_id,int time);
	public static  native int ClKeyLearnTryCtrl(int handle);
	public static  native int ClKeyLearnGenCode(int handle);
	public static  native int ClKeyLearnStop(int handle);
	public static  native int ClKeyLearnAjustCode(int handle,int value);
	public static  native int ClKeyLearnSetPlusWidth(int handle, boolean setting);
	public static  native int ClKeyLearnSaveCode(int handle);
	public static  native KeyLearn ClKeyLearnGetStat(int handle);
	
	
	public static  native int ClEqSetAlarmAssist001e(int handle, int hour);	
    //for 主机
	public static  native int ClUserAddAlarmPhone(int handle,String phone);
	public static  native int ClUserDelAlarmPhone(int handle,String phone);
	public static  native int ClEqSetAlarmPhones(int handle,String[] phone,int when);
	public static  native AlarmMsgList ClGetAlarmMsg(int handle);
	/**
	 * Start and end are passed as Java longs, 64-bit signed values. The unit is not fixed by this
	 * declaration, so it has to match what the native side expects.
	 */
	public static  native int ClUserSetNotifyExpect(int handle,long start_time,long end_time);
	public static  native int ClEqEnableAlarmPush(int handle, boolean enable);
	public static  native int ClEqEnableAlarmSms(int handle, boolean enable);
	public static  native int ClEqLinkageSceneDel(int handle, int scene_id); 
	public static  native int ClEqLinkageSceneSet(int handle, int scene_id);
	public static  native int ClEqBindSoundLight(int handle,boolean bind,int[] apps); // bind=true means bind sound and light allarm to this equipment
																		  // else to push message allarm.

	//for area
	public static    native int ClAreaDel(int handle);
	public static    native int ClAreaChangeName(int handle,String name);
	public static    native int ClAreaChangeImageResv(int handle,byte res);
	/**
	 * appliances is a Java int array passed by reference. If the caller changes it on another
	 * thread while the call runs, the native side can see a mix of old and new values.
	 */
	public static    native int ClAreaModifyAppliances(int handle,int[] appliances,byte mod);
	public static    native int ClAppliancesChangeArea(int handle,int new_area_id);    //操作设备变更区域
	public static    native int ClAreaModify(int handle,String name,byte res,int id,int[] appliances); 
	public static    native int ClAreaAdd(int handle,int id,String name,byte res,int res1,int[] appliances);	
	public static    native int ClUDISpecialAreaAdd(int handle,int id,String name,byte res,int res1,int[] appliances);	
	
	
	//for scene
	public static  native int ClSceneAdd(int handle,byte res,String name);
	public static  native int ClSceneDel(int handle);
	public static  native int ClSceneChangeName(int handle,String name);
	public static  native int ClSceneChangeImageResv(int handle,byte res);
	public static  native int ClSceneModifyEvents(int handle,SceneEven[] evenis,int res);
	public static  native int ClSceneExec(int handle);

	/**
	 * These scene-timer calls are among the few that take no handle: the Timer object or timer id
	 * plus nReserveId is everything that is passed.
	 */
	public  static  native int ClSceneTimerAdd(Timer pVt, int nReserveId);
	public  static  native int ClSceneTimerModify(Timer pVt, int nReserveId);
	public  static  native int ClSceneTimerDel(int nTimerId, int nReserveId);
	
	/**
	 * Unlike ClSceneModifyEvents, which takes the events plus an int res, this call sends name,
	 * id, image and event array together, so one call carries the whole scene description.
	 */
	public static  native int ClSceneModify(int handle, String new_name,int scene_id,int imageInt,SceneEven[] events); 
	public static  native int ClSceneAdd3(int handle,int scene_id,String scene_name,int image_resv,int res1,SceneEven[] events);	
	public static  native int ClUDISpecialSceneAdd3(int handle,int scene_id,String scene_name,int image_resv,int res1,SceneEven[] events);	
	
	
	//for LAN device
	public static  native int ClStartProbeDevices();
	public static  native int ClStopProbeDevices();
	public static  native LanDevInfo[] ClGetProbeList();
	public static  native int ClStartSmartConfig(String ssid,String passwd);    
	public static  native int ClStartSmartMboardcastConfig(String ssid,String passwd);    //first send broadcast 
	public static  native int ClStartSmartMboardcastConfigRaw(byte[] mac_addr,String passwd);    //first send broadcast 
	/**
	 * IsHexSSID is an int and not a boolean, so values other than 0 and 1 also compile.
	 */
	public static  native int ClStartSmartPhoneWlanConfig(String ssid,String passwd,int IsHexSSID);    //0 - normal;  1 - all char is hex;
	public static  native long ClGetApSmartConfigDestSn();			
	public static  native int ClStopSmartConfig();
	
	public static  native int ClDevUpgradeCheck(int id,int context);
	public static  native DevStateInfo ClGetDevStateInfo(int handle);
	public static  native int ClSetDevUpdate(int handle);
	public static  native int ClDevUpdateNow(int handle);
	public static  native int ClCheckUpgradeVersion(int handle,int version); //检查升级状态
	public static  native int ClDevUpdateCli(int handle,String file);
	
	public static  native NotifyMsg[] ClGetCmtMsgArray(int handle); //CMT消息列表
	/**
	 * Returns a two-dimensional long array. Each inner array is a separate Java object, so inner
	 * arrays may differ in length, and a reader should check each one's length before indexing.
	 */
	public static  native long[][] ClGetCmtsnAndReportidArray(int handle);
	public static  native int ClCmtMsgQuery(int handle,CmtNotifyRequestItem []requestList);

	
	//for jia_dian
	public static  native int ClStartSmartSocketConfig(String ssid,String passwd);    
	public static  native int ClStartCodeMatch(int handle,boolean unstudy,int ir_code); // true means  only unstudy the matched
	public static  native int ClStopCodeMatch(int handle);
	public static  native int ClSaAirRestIrCodeId(int handle,int code_id); // 重置红外码，要重新匹配
	public static  native CodeMatchState ClGetCodeMatchState(int handle);
    public static  native int ClSaAirCtrlPower(int handle,boolean on);
    public static  native int ClSaAirCtrlMode(int handle,byte mode); // 0:auto  1::制冷  2：制热 3:送风
    public static  native int ClSaAirCtrlTemp(int handle,byte temp);   //17-30
	public static  native int ClSaAirCtrlWind(int handle,byte wind); // 0: auto  1：high 2： mid 3: low
	public static  native int ClSaAirCtrlWindDirect(int handle,byte direct); // 0:  auto   1：  up   2:   down    
	public static  native int ClSaAirCtrlLedPower(int handle,int on); // 1: power off, 2： power on, 3:  auto    
	/**
	 * Start and end times are Java shorts, -32768 to 32767. A value above 32767 has to be cast and
	 * arrives negative.
	 */
	public static  native int ClSaAirSetPeakTime(int handle,short start1,short end1);
	public static  native int ClSaAirSetValleyTime(int handle,short start2,short end2);
	public static  native int ClSaAirSetPeakPrice(int handle,int  peak_price);
	public static  native int ClSaAirSetValleyPrice(int handle,int valley_price);
	public static  native int ClSaAirSetNormalPrice(int handle,int  normal_price);
	public static  native int ClSaAirDeleteTimer(int handle,byte timerId);
	public static  native int ClSaAirModifyPeriodTimer(int handle,AirplugPeriodTimer t);
	public static  native int ClSaAirDelPeriodTimer(int handle,byte timer_id);
	public static  native int ClSaAirSetSmartPowerON(int handle,boolean on_off);
	public static  native int ClSaAirSetSmartPowerOFF(int handle,boolean on_off);
	public static  native int ClSaAirSetSmartSleep(int handle,boolean on_off);
	public static  native AirPlugRealTime ClAirGetRealTimeData(int handle);
	public static  native int ClAirStartGetCurPower(int handle,int res);  // 开始实时获取当前功率，10s内必须调用一次
	public static  native int ClAirStopGetCurPower(int handle);  // 停止实时获取当前功率
	public static  native int ClSaAirSetSmartOnDetail(int handle,AirPlugSmartOn sm_on);  
	public static  native int ClSaAirSetSmartPowerOFFDetail(int handle,AirPlugSmartOff sm_off);  
	public static  native int ClSaAirSetSmartSleepDetail(int handle,AirPlugSmartSleep sm_sleep);
	
	public static  native int ClRefreshAirPlugTimer(int handle);
	public static  native int ClRefreshElecInfo(int handle);
	public static  native int ClElecClear(int handle,int type);  //0 : day, 1 :month, 2: all  
	public static  native int ClSaAirSetLedColor(int handle,int red,int allcolor);   // 1: turn off   ohters: commo code
	/**
	 * lock_on is a byte, so the 0 or 1 in the trailing note is passed as (byte)0 or (byte)1 from
	 * int code.
	 */
	public static  native int ClSaSetChildLockStat(int handle,byte lock_on); //( 0 close, 1 open)
	public static  native int ClAcModifyMatchOnoffStatus(int handle,boolean on); // true: means AC open match fan match; false: means AC turn off match fan match
    public static  native int ClSaSetFanStat(int handle,byte temp); 
	public static  native int ClSaSetFanSpeedOpposite(int handle,boolean opposite); 
	
	public static native int ClCommUdpSetEnvTempAdjustValue(int handle,short val); 
	/**
	 * A short limits p to -32768..32767. In the 0.001 W unit that is about ±32.767 W, so p = 1500
	 * stands for 1.5 W.
	 */
	public static native int ClCommUdpSetElecAjustValue(int handle,short p); // P单位为0.001WATT
	public static  native int ClAcSetPanelType(int handle,byte type); // 1:: 触摸屏 2：键值屏
	public static  native int ClAcRefreshKeyInfo(int handle);  // 获取键值列表
	public static  native int ClAcSetKeyInfo(int handle,byte key_id,String name);  // 获设置键值
	public static  native int ClAcDeleteKey(int handle,byte key_id);  // 删除键值
	public static  native int ClAcStartLearnKey(int handle,byte key_id);
	public static  native int ClAcStopLearnKey(int handle,byte key_id);  
	public static  native int ClAcCtrKey(int handle,byte key_id);  
	
	
	public static   native int ClUserBindPhoneRequestQuery(int handle);
	public static   native BindPhone ClUserGetBindPhoneRequestList(int handle);
	public static   native int ClUserBindPhoneOperation(int handle,int opr_type,String phone);
	public static   native int ClUserBindPhoneQuery(int handle);
	public static   native BindPhone ClUserGetBindPhoneList(int handle);
	public static   native BindPhoneResult ClUserGetBindPhoneOpResult(int handle);
	public static   native int ClUserBindPhone(int handle,BindPhoneItem item);
	public static   native int ClUserBindPhoneAllowNormal(int handle,boolean allow);
	
	public static   native int ClUserRelogin(int handle);
	
	/** 初始化LIB库
	 * 
	 * @return	==RS_OK表示成功，其它表示失败
	 */
	public static   native int ClInit(int zone,int clibJni,byte[] publicKey,String remoteUrl,String baseUrl,int appname);
	
	/**
	 * In the stated unit, speed 5 means 0.5 s per 10°, so a 360° turn of 36 such steps takes 18 s.
	 */
	public static   native int ClVideoSetRollSpeed(int handle,int speed); //speed unit : 0.1s/10°
    public static   native int ClVideoSetSaturation(int handle,VideoSaturation saturation); 

	//老人卫士
    public static   native int ClFamilyListQuery(int handle);  // 查询成员列表
    public static   native HealthMemberInfo[] ClFamilyListGet(int handle);  // 返回成员列表
    public static   native int ClMemberConfig(int handle,HealthMemberInfo info);  // 配置成员信息
    public static   native int ClMeasureQuery(int handle, HealthMeasureQuery query); 
    public static  native HealthMeasureData[] ClMeasureListGet(int handle);  
    public static  native int ClMeasureDelete(int handle,int id,int type,int time,int time2);     //本地功能
	
    /**
     * Longitude comes first, the reverse of the common lat, lon order. Swapping the two arguments
     * marks a different point with no error, because both are doubles.
     */
    public static native int ClLbsMark(double lon, double lat);
	 public static native GpsLoactionData[] ClLbsGetInfoMark();
	 /**
	  * mnc is a single int while mcc is an array, so several values can go in the second argument
	  * but only one in the first.
	  */
	 public static native int ClLbsMarkBase(int mnc, int[] mcc);
	 
	 public static native int ClCommUdpTimerSet(int handle,UdpTimer timer);
	 public static native int ClCommUdpTimerDel(int handle,int id);
	 
	 
	 
	 public static native int ClCommUdpPeriodTimerSet(int handle,UdpPeriodTimer pTimer);
	 public static native int ClCommUdpPeriodTimerDel(int handle,int id);
	 public static native int ClCommUdpRefreshTimer(int handle);
	 
	 //common
	 public static native int ClCommUdpRefreshDevAllInfo(int handle);
	 /**
	  * These take int start and end values, while the ClSaAirSetPeakTime and ClSaAirSetValleyTime
	  * pair above take shorts, so only these accept values above 32767.
	  */
	 public static native int ClCommUdpSetPeakTime(int handle,int peak_p_start,int peak_p_end);
	 public static native int ClCommUdpSetValleyTimer(int handle,int valley_p_start,int valley_p_end);  
	 public static native int ClCommUdpSetPeakPrice(int handle,int price);  
	 public static native int ClCommUdpSetValleyPrice(int handle,int price);  
	 
	 public static native int ClCommUdpSetFlatPrice(int handle,int price);  

	 public static native int ClCommUdpRefreshElecInfo(int handle);
	 public static native int ClCommUdpClearElecStatInfo(int handle,int type);  // 0: 今日 1： 本月
	 public static native int ClCommUdpClearDevErrInfo(int handle,int type);   // H0误报
	 public static native int ClCommUdpRefreshDevErrInfo(int handle);
	 public static native int ClCommUdpPermitStmUpgrade(int handle);
	 
	 //电表部分
	 public static native  int ClEbCtrlWork(int handle,boolean open);
	 public static native int ClEbTimerDel(int handle,int sub_cmd);
	 public static native int ClEbTimerSet(int handle,EPlugTimer timer);
	 
	 public static native int ClEbPeriodTimerSet(int handle,PeriodTimer timer);
	 public static native int ClEbPeriodTimerDel(int handle,int timer_id);
	 
	 //温控部分
	 public static native int ClTbCtrlStat(int handle,HtchpUserConfig uConfig);
	 /**
	  * The V2 form takes the clibinterface class instead of HtchpUserConfig. Because the names
	  * differ, both forms coexist, and switching a caller from one to the other means rebuilding
	  * its argument as the other type.
	  */
	 public static native int ClTbCtrlStatV2(int handle,ClibTbHouseUconfig uConfig);

	 public static native int ClTbSetWorkParam(int handle,HtchpWorkConfig wConfig);
	 public static native int ClTbSetWorkParamV2(int handle,ClibTbHouseWconfig pConfig);

	 public static native int ClTbRefreshTemp(int handle);
	 public static native int ClTbRefreshOtherInfo(int handle);
	 public static native int ClTbBindDevBarCode(int handle,String str);
	 //分体
	 public static native int ClTbCommCtrlPower(int handle,boolean on);
	 public static native int ClTbCommCtrlMode(int handle,byte mode);
	 public static native int ClTbCommCtrlTemp(int handle,short temp);
	 public static native int ClTbCommConfigV2(int handle,ClibTbPCConfig pPro);
	 
	 // LED 灯
	 public static native int ClLEDECtrState(int handle,LedeLampInfo info);
	 public static native int ClLEDECtrTimer(int handle,LedeLampTimerInfo info);
	 public static native int ClLEDECtrDeleteTimer(int handle,int timer_id);
	 /**
	  * Arguments go in the order h, l, s, not the h, s, l of the name. Passing saturation second
	  * sends it as lightness. The RGB result comes back as one int.
	  */
	 public static native int ClColorHSL2RGB(float h, float l, float s);
	 /**
	  * The result components come back in the caller-owned hsl array, which is passed by
	  * reference, while the int return is separate from them. The caller must supply the array.
	  */
	 public static native int ClColorRGB2HSL(int r, int g,int b, int []hsl);
	 
	 //扭蛋机
	 public static native int ClCtrlTmcJNBOnoff(int handle,boolean on);
	 public static native int ClCtrlTmcJNBMode(int handle,int mode);
	 public static native int ClCtrlTmcJNBTemp(int handle,int temp);
	 public static native int ClCtrlTmcJNBScheduler(int handle,int[] scheduler);
	 public static native  int ClCtrlTmcJNBParam(int handle,int mode,int startdelay);
	 public static native  int ClCtrlTmcJNBHolidaydays(int handle,int mode,int hd);
	 public static native  int ClCtrlTmcJNBHoldTime(int handle,int mode,int hours);
	 
	 //插座
	 public static  native int ClXyCtrlOnoff(int handle,byte on);
	 public static  native int ClXyCtrlTemp(int handle,byte temp);
	 public static  native int ClXyCtrlTime(int handle,short off_time);
	 public static  native int ClXyCtrlLockOnoff(int handle,byte on);
	 public static  native int ClXyCtrlMode(int handle,byte mode);
	 public static  native int ClXyConfigSmartModeV2(int handle,ClibXYWkqSmartMode pCfgData);
	 public static  native int ClXyCtrlAdjustV2(int handle,ClibXYWkqAdjust pParam);
	 public static  native int ClXyCtrlSmarthomeMode(int handle, byte mode);
	 

	 // 燕窝机
	 public static native int ClCtrlTmcYLOnoff(int handle,boolean on);
	 public static native int ClCtrlTmcYLMode(int handle,int mode);
	 public static native int ClCtrlTmcYLGear(int handle,int mode,int gear);
	 public static native int ClCtrlTmcYLTemp(int handle,int temp,int time);
	 public static native int ClCtrlTmcYLScene(int handle,int gear,int tFinal);
	 public static native int ClCtrlTmcYLTempparams(int handle,int temp_low,int temp_mid,TmcSetScene[] scene);
	 
	//温控盒电热毯
	public  static native int ClBlanketQueryInfo(int handle, byte cmd);
	public  static native int ClBlanketSetOnOff(int handle, byte onoff, byte cmd);
	public  static native int ClBlanketSetTemp(int handle, byte setTemp, byte cmd);
	public  static native int CLBlanketSetCurveEnable(int handle, byte onoff, byte cmd);
	public  static native int CLBlanketSetTimer(int handle, byte timer, byte cmd);
	/**
	 * The curve is a byte array, so each entry holds -128..127 and larger temperature values must
	 * be cast. The same signature serves the half-hour variant below.
	 */
	public  static native int ClBlanketSetHourCurve(int handle, byte onoff, byte []hurTemp);
	public  static native int ClBlanketSetHalfHourCurve(int handle, byte onoff, byte []hurTemp);
	public  static native int ClBlanketSetMode(int handle, boolean bEco, byte cmd);
	 
	 
	 // 空气净化器
	 public static native int ClAmtCtrlOnoff(int handle,boolean on);
	 /**
	  * Java bytes are signed. A device value above 127 must be cast, so (byte)200 arrives as -56,
	  * and whether the native side reads it back as 200 depends on how it widens the byte.
	  */
	 public static native int ClAmtCtrlMode(int handle,byte mode);
	 public static native int ClAmtCtrlGear(int handle,byte gear,byte sub);
	 public static native int ClAmtCtrlShark(int handle,boolean on);
	 public static native int ClAmtCtrlScreenLight(int handle,boolean on);
	 public static native int ClAmtCtrlAnion(int handle,boolean on);
	 public static native int ClAmtCtrlPlasma(int handle,boolean on);
	 public static native int ClAmtCtrlCtrlSmartParams(int handle,byte off_time,byte on_val);
	 /**
	  * dd is a byte array passed by reference with no length argument, so the native side can only
	  * learn its size from the array itself.
	  */
	 public static native int ClAmtCtrlConfigUserMode(int handle,byte mode,byte set,byte []dd);
	 public static native int ClAmtCtrlOnoffTimer(int handle,boolean on,int timer);
	 public static native int ClSetNettype(int type);
	 
	 // 智能遥控器
	 public static native int ClRcChangeName(int handle,String name);
	 public static native int ClRcStartMatch(int handle,byte id,int val);
	 public static native int ClRcStartNextMatch(int handle,byte code_id,int val,byte sub_cmd);   //val:0 不更换遥控器  1更换遥控器
	 public static native int ClRcStopMatch(int handle,byte code_id);  // code_id 遥控器编号
	 public static native int ClRcCtrlKey(int handle,byte code_id,byte key_id);
	 public static native int ClRcQuickCtrlOnoff(int handle,byte id,byte on);
	 public static native int ClRefresh24HourLine(int handle,byte id);
	 public static native int ClRcStartLearn(int handle,byte code_id,byte key_id);
	 public static native int ClRcStopLearn(int handle,byte code_id,byte key_id);
	 public static native int ClRcDelKey(int handle,byte code_id,byte key_id);
	 public static native int ClRcModKey(int handle,byte code_id,byte key_id,String name);
	 
	 
	 //地暖控制
	 public static   native int ClHyThermostatCtrl(int handle,byte sub_cmd,int val);  // 0x20 for mode  0x22 PoWER   0X23:: 冷热模式
	
	 
	 //RF网关相关
	 public static   native int ClRFGWUpQuery(int handle);
	 public static   native int ClRFChangeSlaveName(int handle,String name);
	 /**
	  * lock_time is a 64-bit long, unlike the int and byte arguments elsewhere in the RF gateway
	  * calls.
	  */
	 public static   native int ClRFGWJionAction(int handle,long lock_time);
	 /**
	  * all_list is a Java int array. An empty array is a valid value distinct from null, and
	  * ClRFGWDevDelAll exists as a separate call.
	  */
	 public static   native int ClRFGWDevDel(int handle,int[] all_list);
	 public static   native int ClRFGWDevDelAll(int handle);
	 public static   native int ClRFGWQueryList(int handle);
	 public static   native int ClRFGWDevWorkQuery(int handle,int[] all_list);
	 public static  native int ClRFDevComCtrl(int handle, byte sub_cmd, byte dev_id,  byte keyId, byte on_off);
	 
	 
	 
	 
	    
	 //以上是目前已经处理过的，新加的接口，请统一加在此行以下
	 
	 public static    native int ClSaAirModifyTimerV2(int handle,ClibBaseTimer pVrt);
	 public static    native int ClSaAirModifyTimer(int handle,AirplugTimer pTimer);
	 
	 // ------------------------------------------基础SDK上帝函数接口-----------------------------------------
	 
	 public static native ClibLanDevInfo[] ClGetProbeListV2 ( );
	 
	 public static native int ClUserLoginV2(ClibUser pUser) ;
	 
	 public static native ClibUser ClSdkGetUserInfo(int handle) ;
	 
	 
	 public static native int ClSaAirModifyPeriodTimerV2(int handle,ClibPeriodTimer  pTimer) ;
	 
	 public static native int ClSaAirSetSmartPowerOffParam(int handle,ClibAirconSmartOffParam  pParam) ;
	 
	 public static native int ClSaAirSetSmartOnParam(int handle,ClibAirconSmartOnParam  pParam) ;
	 
	 public static native int ClSaAirSetSmartSleepParam(int handle,ClibAirconSmartSleepParam  pParam) ;

	 /**
	  * Each of these getters takes the caller's BitSet along with the handle. The Java side makes
	  * no copy, so the native side receives that very object.
	  */
	 public static native AirplugInfo ClSdkGetDevAirplug(int handle,BitSet validFunSet) ;
	 public static native EplugInfo ClSdkGetDevEplug(int handle,BitSet validFunSet) ;
	 public static native EhAirplugInfo ClSdkGetDevEhAirplug(int handle,BitSet validFunSet) ;
	 public static native ClibAirplugMatchState ClGetCodeMatchStateV2(int handle) ;
	 
	 public static native ClibModuleVersion ClGetDevStateInfoV2(int handle);
	 
	 public static native ClibLimit ClGetClibLimit ( );
	 
	 public static native int ClLEDECtrStateV2(int handle,ClibLedeStat pParam);
	 
	 public static native int ClLedeSetTimer(int handle,ClibLedeTimer pTimer) ;
	 
	 public static native BaseUdpDevInfo ClSdkGetUdpDev(int handle,BitSet validFunSet,String extraInfo);
	 
	 public static native int ClCommUdpPeriodTimerSetV2(int handle,ClibPeriodTimer pTimer);
	 
	 public static native int ClEbPeriodTimerSetV2(int handle,ClibPeriodTimer pTimer);
	 
	 public static native int ClEbTimerSetV2(int handle,ClibBaseTimer  pTimer);

	 public static native int ClCommUdpExtPeriodTimerSetV2(int handle,ClibPeriodTimer pTimer);

	 public static native ClibRcPairStat ClRcGetMatchStatV2(int handle);
	 
	 public static native ClibRcKeyLearningStat ClRcGetLearnStatV2(int handle) ;

	 public static native int ClAcSetTempCtrlV2(int handle,ClibAirplugTempCtrl  pInfo);

	 public static   native int ClAcSetTempCurve(int handle,ClibAirplugCurveCtrl  pInfo);

	 /**
	  * Same pattern as the getters above, but with a consumer_type int and an extraInfo string as
	  * well. The BitSet comes last here instead of second.
	  */
	 public static  native BaseRfDevinfo ClSdkGetRfSlaveInfo(int handle,int consumer_type,String extraInfo,BitSet  p_funcset);
	 
	 public static native int ClHtlAdminLogin( int  handle, String  passwd) ;  // 管理员身份验证
	 
	 public static native int ClHtlUserManageSetName( int  handle, ClibHtlUserMangeNameParam  pParam) ;
	 
	 public static native int ClHtlUserManageSetPic( int  handle, ClibHtlUserManagePicParam  pParam) ;
	 
	 public static native int ClHtlUserManageSetBind( int  handle, ClibHtlUserManageBindParam  pParam) ;

	 public static native int ClHtlUserManageSetUnbind( int  handle, ClibHtlUserManageBindParam  pParam) ;

	 public static native int ClHtlNoticeSet( int  handle, ClibHtlNoticeParam  pParam) ;
	 
	 public static native int ClHtlSampleCtrl( int  handle, byte dest_func,  int val);
	 
	 /**
	  * pwd is a short, so it holds up to 32767 as a positive number; a larger code must be cast
	  * and arrives negative.
	  */
	 public static native int clHtlUserManagerSetRemind(int  handle, boolean bRemind, short pwd);


	 
	 public static   native int ClRfCommQueryHistroy(int handle,int time);
	




	 public static native int ClKxmCtrlPower(int  handle, boolean open);
	 /**
	  * sub_cmd is a byte, which selects among timer operations while the same ClibKxmWireTimer
	  * object carries the timer data.
	  */
	 public static native int ClKxmCtrlTimer(int  handle, byte sub_cmd, ClibKxmWireTimer  pInfo);
	 public static native int ClKxmCtrlMode(int  handle, byte mode, byte param);
	 public static native int ClKxmSetDevTime(int  handle, byte hour, byte min);
     public static native int ClKxmTherCtrl(int  handle, byte onoff, byte temp);

	 //------------------------------------------------------------------------------------------------------------------------------------
	 
	 
	// called from native code; forwards the event to the registered handler
	public static void Callback(int event,int obj_handle,int err_no)
	{
		// Events that arrive before setHander has been called, or after it is set to null, are
		// dropped without being queued or retried. The handler is read once, so a setHander from
		// another thread cannot null it between the check and its use.
		Handler h = handler;
		if(h!=null)
		{
			// obtainMessage takes a Message from Android's shared pool instead of allocating a new
			// one, and sets its target to this Handler, which sendMessage relies on.
			Message mag=h.obtainMessage();
			// what carries the event number, so handleMessage can switch on it without opening the
			// Bundle; the Bundle repeats it under "event".
			mag.what=event;
			
			// A Bundle is used because Message's arg1 and arg2 hold only two ints and three values
			// are sent. Readers must use the exact keys event, obj_handle and err_no: getInt
			// returns 0 for a missing key, and for err_no a 0 looks like RS_OK.
			Bundle bd=new Bundle();
			bd.putInt("event", event);
			bd.putInt("obj_handle", obj_handle);
			bd.putInt("err_no", err_no);
			mag.setData(bd);
			
			// sendMessage queues the message on the Handler's Looper, so handleMessage runs later
			// on that Looper's thread, not on the thread that called Callback. Its boolean result,
			// false when the Looper is quitting, is not checked here.
			h.sendMessage(mag);
		}
	}
	     
}
