package com.ixnezo.wukit.clibinterface;

public class ClibUser {
	public String username; // 登录用户名
	public String passwd; // 密码 
	public String vendor_id; //代理商ID, 总后台厂商
	public String vendor_url; //域名
	public int user_handle;
	public boolean is_phone_user; // 是否是用手机信息登录的
	public boolean is_login; // 是否服务器已经确认过登录成功
	public int last_err; 
	/**
	 * 0 means the total across all devices.
	 */
	public byte sub_type;//	设备子类型 0表示所有设备的汇总
	public byte ext_type; // 设备扩展类型
}
