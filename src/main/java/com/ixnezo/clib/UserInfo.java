/*
 * Holds one account's login data and its device list, and wraps the CLib calls for login, logout,
 * password changes, phone registration and adding or removing devices. login and logout share the
 * private app_set_login flag, so each native call runs once per cycle. Lookups scan dev up to
 * num_dev. dev[0] counts as the master device and is the source for sn, subtype, online state and
 * nickname.
 */
package com.ixnezo.clib;

import com.ixnezo.utils.MyUtils;

import java.util.ArrayList;
import java.util.Map;

public class UserInfo {
	public int UserHandle;
	public String username;
	public String password;
	public boolean is_phone_user;
	public boolean is_login;
	public boolean upgrade_ready;
	public boolean upgrade_down;
	public boolean upgrade_up;
	public int upgrade_dop_percent;
	public boolean upgrade_down_ok;

	public int last_err;
	
	public int num_dev;
	public DevInfo dev[];
	public String vendor_id;
	public String vendor_url;

	public SoftNewestVersionInfo NewestVersionInfo;

	/**
	 * Set by login and reLogin as they issue their native call, whatever that call returns. It is
	 * cleared by logout, and updateInfoByOldInfo copies it from an older instance.
	 */
	private boolean app_set_login;
	
	public String local_nickname;
	public int local_devtype;
	public long local_devsn;
	public String local_vendorid;
	public int local_devExtType;

	public DevInfo makeFakeDevInfo(){
		DevInfo devInfo = new DevInfo();
		devInfo.name = username;
		devInfo.nickname = local_nickname;
		devInfo.password = password;
		devInfo.sub_type = local_devtype;
		devInfo.ext_type = local_devExtType;
		devInfo.is_login = is_login;
		devInfo.last_err = last_err;

		try {
		// Any numeric username parses, of any length: "123456789012" gives sn 123456789012.
		// "user1" throws NumberFormatException, and sn falls back to 0.
		devInfo.sn = Long.valueOf(username);
		} catch(java.lang.NumberFormatException e) {
			devInfo.sn = 0;
		}
		
		return devInfo;
	}
	
	/**
	 * Returns the first of the first num_dev devices whose own handle matches, or whose
	 * findObjByHandle finds a sub-object with it. Null slots are skipped, and dev must be non-null
	 * when num_dev is above 0.
	 */
	public DevInfo findDevInfoByObjHandle(int handle) {
		for(int i = 0; i < num_dev; i++) {
			DevInfo tmp = dev[i];
			if(tmp == null) {
				continue;
			}
			if(tmp.handle == handle || tmp.findObjByHandle(handle) != null) {
				return tmp;
			}
		}
		return null;
	}

	/**
	 * 根据设备标识码查找数组中对应设备信息对象
	 * @param devsn 设备标识码
	 * @return
	 */
	public DevInfo findDevInfoBysn(long devsn) {
		if(dev == null) {
			return null;
		}
		for(int i = 0; i < num_dev; i++) {
			DevInfo tmp = dev[i];
			if(tmp == null) {
				continue;
			}
			if(tmp.sn == devsn) {
				return tmp;
			}
		}
		return null;
	}
	
	/**
	 * A repeat call returns RS_OK with no native call until logout clears the flag. A null
	 * username or password gives RS_ERROR and leaves the flag clear.
	 */
	public int login() {
		if(!app_set_login) {
			if(username == null || password == null) {
				return CLib.RS_ERROR;
			}
			app_set_login = true;
			return CLib.ClUserLogin(this, username, password, 0);
		}else {
			return CLib.RS_OK;
		}
	}

	public int reLogin() {
		if(username == null || password == null) {
			return CLib.RS_ERROR;
		}
		app_set_login = true;
		return CLib.ClUserRelogin(UserHandle);
	}

	/**
	 * password is overwritten before ClUserModifyLogin runs, so it holds newPass whatever that
	 * call returns. modifyPassword, by contrast, updates password only on RS_OK.
	 */
	public int newPasswordLogin(String newPass) {
		if(newPass == null) {
			return CLib.RS_ERROR;
		}
		password = newPass;
		return CLib.ClUserModifyLogin(UserHandle, newPass, 0);
	}
	
	public int logout(){
		if(app_set_login) {
			app_set_login = false;
			return CLib.ClUserLogout(UserHandle);
		}
		else {
			return CLib.RS_OK;
		}
	}

	public boolean isAlreadySetLogin() {
		return app_set_login;
	}
	
	/**
	 * A null oldUserInfo changes nothing. Otherwise the login flag, four local_ fields,
	 * upgrade_ready and upgrade_down_ok are copied.
	 */
	public void updateInfoByOldInfo(UserInfo oldUserInfo) {
		if(oldUserInfo == null) {
			return;
		}
		if(oldUserInfo.isAlreadySetLogin()) {
			app_set_login = true;
		}else {
			app_set_login = false;
		}
		local_devsn = oldUserInfo.local_devsn;
		local_devtype = oldUserInfo.local_devtype;
		local_nickname = oldUserInfo.local_nickname;
		local_vendorid = oldUserInfo.local_vendorid;
		upgrade_ready = oldUserInfo.upgrade_ready ;
		upgrade_down_ok = oldUserInfo.upgrade_down_ok ;
	}
	
	
	public void resetAllSubObjectInfo() {
		if(dev == null) {
			return;
		}
		for(int i = 0; i < num_dev; i++) {
			if(dev[i] != null) {
				dev[i].resetAllSubObjectInfo();
			}
		}
	}
	
	/**
	 * True only for exactly 12 ASCII digits: "123456789012" passes, while an 11-character name,
	 * "12345678901a" or a null username fail.
	 */
	public boolean nameIsSn() {
		boolean ret = true;
		//ClUserLogin时，username需要是12位sn码
		if(username == null || username.length() != 12) {
			return false;
		}
		for(int i = 0; i < 12; i++) {
			char c = username.charAt(i);
			if(c < '0' || c > '9') {
				ret = false;
				break;
			}
		}
		return ret;
	}
	
	/**
	 * 若当前用户名为12位sn,则转为sn(long)值,否则返回0值
	 * @return
	 */
	private long tryConvertNameToSn() {
		if(nameIsSn()) {
			return Long.parseLong(username);
		}else {
			return 0;
		}
	}
	
	public long lookupUserDevSn() {
		DevInfo di = getMasterDeviceInfo();
		if(di != null) {
			return di.sn;
		}else {
			return tryConvertNameToSn();
		}
	}
	
	public int lookupUserDevInfoSubtype() {
		DevInfo di = getMasterDeviceInfo();
		if(di != null) {
			return di.sub_type;
		}else {
			return 0;
		}		
	}
	
	public boolean isMasterDeviceOnline() {
		DevInfo di = getMasterDeviceInfo();
		if(di != null && di.is_online) {
			return true;
		}else {
			return false;
		}
	}
	
	/**
	 * Chosen by position and guarded by dev.length, not num_dev. The result is null when dev is
	 * null or empty, or when dev[0] itself is null.
	 */
	public DevInfo getMasterDeviceInfo() {
		if(dev != null && dev.length > 0) {
			return dev[0];
		}else {
			return null;
		}
	}
	
	/**
	 * 返回用户名下的所有设备信息对象集合
	 * @return
	 */
	public ArrayList<DevInfo> lookupAllDevInfo() {
		return lookupDevInfoBySubype(0);
	}
	
	/**
	 * 预期返回按设备大类分类的所有设备信息
	 * @param sortType
	 * @return
	 */
	public Map<Integer, ArrayList<DevInfo>> lookupAllSortedDevInfo(int sortType) {
		return null;
	}

	/**
	 * Keeps the first num_dev entries whose sub_type equals subType, or all of them for 0. A null
	 * or empty dev yields an empty list, never null.
	 */
	public ArrayList<DevInfo> lookupDevInfoBySubype(int subType) {
		ArrayList<DevInfo> tArray = new ArrayList<DevInfo>(32);
		
		if(dev == null || dev.length == 0) {
			return tArray;
		}
		
		for(int i=0; i < num_dev; i++) {
			if(subType == 0 || subType == dev[i].sub_type) {
				tArray.add(dev[i]);
			}
		}
		
		return tArray;
	}
	
	public int modifyPassword(String newPassword) {
		if(newPassword == null || newPassword.length() == 0){
			return CLib.RS_ERROR;
		}
		int ret = CLib.ClUserModifyPassword(UserHandle, newPassword);
		if(ret == CLib.RS_OK) {
			password = newPassword;
		}
		
		return ret;
	}
	
	/**
	 * 获取用户昵称，device info 中的nickname
	 *
	 * @return
	 */
	public String getNickName() {
		// The fallback is the last four characters of username, e.g. "123456789012" gives "9012",
		// or the whole name if it is four characters or shorter. username must be non-null on that
		// path.
		String nick_name = "";
		DevInfo di = getMasterDeviceInfo();
		if(di != null && di.nickname != null) {
			nick_name = di.nickname;
		}else {
			int len = username.length();
			if(len > 4) {
				nick_name = username.substring(len - 4, len);
			}else {
				nick_name = username;
			}
		}
		return nick_name;
	}
	
	static public int CLRegisterPhoneUser(String phoneNumber) {
		if(phoneNumber == null || MyUtils.isPhoneNumber(phoneNumber) == false) {
			return CLib.RS_INVALID_PARAM;
		}
		return CLib.ClUserRegister(phoneNumber,0);
	}
	
	static public int CLPhoneUserRequestAuthCodeForResetPassword(String phoneNumber) {
		if(phoneNumber == null || MyUtils.isPhoneNumber(phoneNumber) == false) {
			return CLib.RS_INVALID_PARAM;
		}
		
		return CLib.ClUserResetPasswd(phoneNumber, 0);
	}
	
	static public int ClPhoneUserSendVcode(String phone_number,String phone_pwd,String phone_vcode) {
		if(phone_number == null || MyUtils.isPhoneNumber(phone_number) == false ||
				phone_pwd == null || phone_vcode == null) {
			return CLib.RS_INVALID_PARAM;
		}
		
		return CLib.ClUserSendVcode(phone_number, phone_pwd, phone_vcode, 0);
	}
	
	/**
	 * Invalid input yields null rather than an OperResult, so callers need a null check.
	 */
	public OperResult ClPhoneUserAddDev(String dev_name,String dev_pwd) {
		if(dev_name  == null || dev_pwd == null ||
				dev_name.length() == 0 || dev_pwd.length() == 0) {
			return null;
		}
		
		return CLib.ClUserAddDev(UserHandle, dev_name, dev_pwd);
	}
	
	public int  ClPhoneUserDelDev(int dev_handle) {
		if(MyUtils.isValidHandle(dev_handle) == false) {
			return CLib.RS_INVALID_PARAM;
		}
		return CLib.ClUserDelDev(dev_handle);
	}
}
