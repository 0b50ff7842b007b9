/*
 * Represents a device reached through a master Wi-Fi device. Identity values come from the held
 * BaseRfDevinfo. Connection type and online state come from the master, which is looked up by
 * master_handle in the shared user manager. Rename and version info go through CLib with this
 * device's own handle. Logout, password change, reboot, version check and update report
 * NOT_SUPPORT, and isSamePasswd is always false.
 */
package com.ixnezo.wukit.dev;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibModuleVersion;
import com.ixnezo.wukit.clibinterface.ClibRfDevCommInfo;
import com.ixnezo.wukit.devdata.BaseRfDevinfo;
import com.ixnezo.wukit.kits.KitRs;
import com.ixnezo.wukit.support_devs.rfgw.KitRfgwTypeHelper;
import com.ixnezo.wukit.utils.KitShareData;

public abstract class BaseRfDev extends BaseDev{
	/**
	 * Every getter reads through this object's commonInfo. Replacing it with setRfDevInfo
	 * therefore changes all later answers at once.
	 */
	protected BaseRfDevinfo baseRfDevInfo;

	public BaseRfDev(BaseRfDevinfo rfDevInfo){
		baseRfDevInfo=rfDevInfo;
	}
	
	public BaseRfDevinfo getRfDevInfo() {
		return baseRfDevInfo;
	}

	public ClibRfDevCommInfo getRfCommInfo() {
		return baseRfDevInfo.commonInfo;
	}

	public void setRfDevInfo(BaseRfDevinfo rfDevInfo) {
		baseRfDevInfo= rfDevInfo;
	}

	public int getMasterHandle() {
		return baseRfDevInfo.commonInfo.master_handle;
	}
	
	public BaseWifiDev getMaster(){
		// The lookup result is cast directly, so a missing master comes back as null. connectType
		// and isOnline check for that.
		return (BaseWifiDev) KitShareData.userManager.findWifiDev(getMasterHandle());
	}
	/**尝试更新数据，从TypeHelper */
	public int updateData(){
		// Any other helper type yields -2.
		if(!(KitShareData.devTypeHelper instanceof KitRfgwTypeHelper)){
			return KitRs.NOT_SUPPORT;
		}
		KitRfgwTypeHelper rfTypeHelper = (KitRfgwTypeHelper) KitShareData.devTypeHelper;
		// The query uses the master handle, this handle and the current sub and ext types. All of
		// these are read from the old info before it is replaced.
		BaseRfDevinfo infoBean = rfTypeHelper.getRfDevInfo(getMasterHandle(), getHandle(),
				getRfCommInfo().sub_type,
				getRfCommInfo().ext_type);
		// When the helper returns null, the old info stays in place.
		if(infoBean==null){
			return KitRs.FAIL;
		}
		setRfDevInfo(infoBean);
		return KitRs.OK;
	}

	@Override
	public int getHandle() {
		return baseRfDevInfo.commonInfo.handle;
	}

	@Override
	public boolean isMyHandle(int o_handle) {
		// Identity is by handle only. Two objects built from different info with the same handle
		// both match.
		if(getHandle()==o_handle){
			return true;
		}
		return false;
	}

	@Override
	public int rename(String newName) {
		int rs=CLib.ClRFChangeSlaveName(getHandle(), newName);
		return KitRs.clibRsMap(rs);
	}

	@Override
	public long getSn() {
		return baseRfDevInfo.commonInfo.sn;
	}

	@Override
	public String getNickName() {
		return baseRfDevInfo.commonInfo.name;
	}

	@Override
	public byte connectType() {
		// getMaster() returns null when the master is not found; as in isOnline, that is checked,
		// and 0 is returned then.
		BaseWifiDev baseWifiDev= getMaster();
		if(baseWifiDev==null){
			return 0;
		}
		return baseWifiDev.connectType();
	}

	@Override
	public int logout() {
		return KitRs.NOT_SUPPORT;
	}

	@Override
	public boolean isOnline() {
		BaseWifiDev baseWifiDev= getMaster();
		if(baseWifiDev==null){
			return false;
		}
		return baseWifiDev.isOnline();
	}

	@Override
	public boolean isSamePasswd(String pwd) {
		return false;
	}

	@Override
	public int modPasswd(String newPasswd) {
		return KitRs.NOT_SUPPORT;
	}

	@Override
	public int reboot() {
		return KitRs.NOT_SUPPORT;
	}

	@Override
	public ClibModuleVersion getVersionInfo() {
		return CLib.ClGetDevStateInfoV2(baseRfDevInfo.commonInfo.handle);
	}

	@Override
	public int versionCheck(int language) {
		return KitRs.NOT_SUPPORT;
	}

	@Override
	public int update(String filename) {
		
		return KitRs.NOT_SUPPORT;
	}
}
