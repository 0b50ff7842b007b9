/*
 * UDP device family that fetches its info under its own class name and builds a device only from
 * info of the matching type.
 */
package com.ixnezo.wukit.support_devs.xinyuan;

import com.ixnezo.wukit.devdata.BaseUdpDevInfo;
import com.ixnezo.wukit.support_devs.KitBaseUdpDevType;

public class KitXinYuanDevType extends KitBaseUdpDevType {

	protected KitXinYuanDevType(int[] devTypes, int[][] devExtTypes) {
		super(devTypes, devExtTypes);
	}
	@Override
	public String getInfoClassName(){
		return "xinyuan/XinYuanInfo";
	}
	@Override
	public XinYuanInfo getDevInfo(int handle) {
		BaseUdpDevInfo devInfo = super.getDevInfo(handle);
		// Any other info type, or null, yields null.
		if(devInfo instanceof XinYuanInfo){
			return (XinYuanInfo) devInfo;
		}
		return null;
	}

	@Override
	public XinYuanDev generateDev(int handle) {
		XinYuanInfo info = getDevInfo(handle);
		// No device is built when the info could not be read as this type.
		if(info != null){
			return new XinYuanDev(info);
		}
		return null;
	}

}
