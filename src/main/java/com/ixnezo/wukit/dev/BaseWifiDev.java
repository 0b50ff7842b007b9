/*
 * Wraps one Wi-Fi device's info object. Each account and maintenance request is passed to the
 * native CLib with the handle from commonInfo. Most native result codes are translated by
 * KitRs.clibRsMap. Identity, connection type and online state are read straight from commonInfo,
 * so they reflect whichever info object setDevInfo last stored. devInfo and its commonInfo must be
 * non-null before any method runs.
 */
package com.ixnezo.wukit.dev;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibModuleVersion;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;
import com.ixnezo.wukit.kits.KitRs;

public class BaseWifiDev extends BaseDev{

	protected BaseWifiDevInfo devInfo ;
	public BaseWifiDev(BaseWifiDevInfo devInfo) {
		this.devInfo= devInfo;
	}
	
	public BaseWifiDevInfo getDevInfo() {
		return devInfo;
	}
	
	public void setDevInfo(BaseWifiDevInfo devinfo) {
		this.devInfo = devinfo;
	}

	@Override
	public boolean isMyHandle(int o_handle) {
		if(devInfo.commonInfo.handle==o_handle){
			return true;
		}
		return false;
	}

	@Override
	public int getHandle() {
		return devInfo.commonInfo.handle;
	}

	@Override
	public int rename(String newName) {
		int rs=CLib.ClUserModifyNickname(devInfo.commonInfo.handle,newName);
		return KitRs.clibRsMap(rs);
	}

	@Override
	public long getSn() {
		return devInfo.commonInfo.sn;
	}

	@Override
	public String getNickName() {
		return devInfo.commonInfo.nickname;
	}
	/**连接方式：  0 ：云端连接   1：设备自带AP连接 2: 直接同局域网连接*/
	@Override
	public byte connectType() {
		// net_type is returned unchanged, with none of the remapping that BaseUdpDev applies.
		return devInfo.commonInfo.net_type;
	}

	@Override
	public int logout() {
		int rs=CLib.ClUserLogout(devInfo.commonInfo.handle);
		return KitRs.clibRsMap(rs);
	}

	@Override
	public boolean isOnline() {
		return devInfo.commonInfo.is_online;
	}

	@Override
	public boolean isSamePasswd(String pwd) {
		// The native boolean is returned directly, without mapping through KitRs.
		return CLib.ClUserSamePassword(devInfo.commonInfo.handle, pwd);
	}

	@Override
	public int modPasswd(String newPasswd) {
		int rs= CLib.ClUserModifyPassword(devInfo.commonInfo.handle, newPasswd);
		return KitRs.clibRsMap(rs);
	}

	@Override
	public int reboot() {
		int rs=CLib.ClSlaveReboot(devInfo.commonInfo.handle);
		return KitRs.clibRsMap(rs);
	}

	@Override
	public ClibModuleVersion getVersionInfo() {
		// The native result is returned as it is and is not mapped.
		return CLib.ClGetDevStateInfoV2(devInfo.commonInfo.handle);
	}

	@Override
	public int versionCheck(int language) {
		int rs = CLib.ClDevUpgradeCheck(devInfo.commonInfo.handle, language);
		return KitRs.clibRsMap(rs);
	}
	
	@Override
	public int update(String filename) {
		int rs = CLib.ClDevUpdateCli(devInfo.commonInfo.handle, filename);
		return KitRs.clibRsMap(rs);
	}
}
