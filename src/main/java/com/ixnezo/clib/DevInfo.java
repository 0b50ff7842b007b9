/*
 * Holds the client-side state of one device: identity, login and network status, capability flags,
 * child objects and optional appliance detail objects. The child objects live in the first
 * num_objs slots of objs. resetAllSubObjectInfo points each of them back at this DevInfo, and
 * findObjByHandle searches them by handle. getShowNickorName chooses the name to display.
 */
package com.ixnezo.clib;

public class DevInfo {

	
	public static final int INVALID_SUB_TYPE = 0xff;
	
	
	public static int LT_NORMAL = 1;
	public static int LT_BIND = 2;
	public static int LT_UNBIND= 3;
	
	public static int NT_SERVER = 1;
	public static int NT_DEVICE = 2;
	public static int NT_DEVICE_OFFLINE = 3;
	
	public static int DR_MODE_SLAVE=0;
	public static int DR_MODE_MASTER=1;
	public static int DR_MODE_INDPD=2;
	
	
	public long sn;
	public int handle;
	public String name;
	public String nickname;//用户对设备自定义的名字
	public String vendor_id;
	public String vendor_url;
	public String password;
	public boolean is_login;//是否处于登陆状态
	public boolean is_online;//是否处于在线
	public boolean can_bind_phone;
	public int login_type;
	public int net_type;
	public int last_err;
	public int sub_type;
	public boolean has_scene;
	public boolean has_scene_timer;
	public boolean has_scene_linkage_alarm;
	public boolean has_area;
	public boolean has_ir;
	public boolean has_rf;
	public boolean has_alarm;
	public boolean has_alarm_swich;//是否支持报警开关
	public boolean has_db_rf;//是否支持东微的射频设备
	public boolean has_eq_gencode;//是否支持根据产品类型生成设备
	public boolean has_eq_add_by_json;
	public boolean has_green_net=false;
	public boolean has_belter=false;
	public String detail_address;
	
	/**
	 * Returns null if no object has this handle; null slots are skipped, as in
	 * resetAllSubObjectInfo.
	 */
	public Obj findObjByHandle(int handle){
		Obj obj = null;
		// Linear scan over the first num_objs slots; the first match wins, so a duplicate handle
		// returns the lowest index.
		for( int i = 0; i < num_objs; i++ ) {
			if(objs[i] != null && objs[i].handle == handle ){
				obj = objs[i];
				break;
			}
		}
		return obj;
	}
	/**
	 * Sets dev_info on every non-null child to this device, so after objs is replaced the children
	 * refer to the current DevInfo.
	 */
	public void resetAllSubObjectInfo() {
		for( int i = 0; i < num_objs; i++ ) {
			if(objs[i]==null) continue;
			objs[i].dev_info = this;
		}
	}
	
	/**
	 * Count of used slots in objs; both loops trust it rather than objs.length, so it must not
	 * exceed the array length.
	 */
	public int num_objs;
	public Obj[] objs;
	
	public int num_slave;
	public int idx_slave;
	public int num_usb_video;
	public int idx_usb_video;
	public int num_equipment;
	public int idx_equipment;
	public int num_alarm_conf_phone;
	public String[] phone_list;//报警电话号码
	
	public Area[] areas;
	public Scene[] scenes;
	public int unreadLogs;
	public IaAirCleaner aircleaner;
	public IaAircondition aircondition;
	public IaAirHeater airHeater; // 暖风机
	public IaElectricfan eletricFan;  //电风扇
	public IaWaterHeater waterHeater;  //热水器
	public IaWaterHeaterA9 waterHeaterA9;  //a9热水器
	public IaAirHeaterYcyt airHeaterYcyt;
	public LcFurnaceInfo lcFurnaceInfo;
	public AirPlug airPlug;
	public ChBlanket blanket;//热毯
	public EPlug eplug;
	public CommUdpInfo com_udp_info;
	public int lan_dev_subtype;
	public int main_type;
	public int ext_type;
	public boolean sharedDevice;
		
	/**
	 * True when sub_type equals Slave.IJ_821; isWotechHeatepump makes the identical test, so both
	 * give the same answer for any device.
	 */
	public boolean isCaiHongBlanket(){
		
		if(sub_type == Slave.IJ_821)//使用23号子类型
			return true;
		else return false;
	}
	
	public boolean isWotechHeatepump(){
		
		if(sub_type == Slave.IJ_821)//使用23号子类型
			return true;
		else return false;
	}
	
	public Object upgrade;
	
	/**
	 * Resets only sn, the login and online flags and the two feature flags; every reference field
	 * stays null.
	 */
	public DevInfo(){
		sn=0;
		is_login=false;
		is_online=false;
		has_green_net=false;
		has_belter=false;
	}
	
	/**
	 * Uses nickname when it is non-null and not empty, else name; nickname "" with name "Lamp"
	 * gives "Lamp", and a null name can give null.
	 */
	public String getShowNickorName(){  //设备存在NickName但是为空串的情况，增加判断条件
		String show_name = "";
		if(nickname!=null)	
			if(!nickname.equals(""))
				show_name = nickname;
			else
				show_name = name;
		else 
			show_name = name;
		
		return show_name;
	}
	
}
