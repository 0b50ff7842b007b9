/*
 * Device object wrapping stored info and sending each control as a native call on the device
 * handle. The info can be replaced only by info of the same type, and every control result passes
 * through the kit's result-code mapping before it is returned.
 */
package com.ixnezo.wukit.support_devs.xinyuan;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibXYWkq;
import com.ixnezo.wukit.clibinterface.ClibXYWkqAdjust;
import com.ixnezo.wukit.clibinterface.ClibXYWkqSmartMode;
import com.ixnezo.wukit.dev.BaseUdpDev;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;
import com.ixnezo.wukit.kits.KitRs;

public class XinYuanDev extends BaseUdpDev implements XinYuanApi {
	/**
	 * Typed view of the same info given to the base class, so the fields read here need no cast.
	 */
	protected XinYuanInfo thermInfo = null;

	public XinYuanDev(XinYuanInfo info) {
		super(info);
		thermInfo = info;
	}

	@Override
	public XinYuanInfo getDevInfo() {
		return thermInfo;
	}

	@Override
	public void setDevInfo(BaseWifiDevInfo info) {
		// Info of any other type is ignored, so the base info and thermInfo keep the same object.
		if (info instanceof XinYuanInfo) {
			super.setDevInfo(info);
			thermInfo = (XinYuanInfo) info;
		}
	}

	@Override
	public ClibXYWkq XinYuanGetInfo() {
		// Returns the stored object itself with raw adjust values; XinYuanKit instead returns a
		// copy with offsets removed.
		return thermInfo.device_info;
	}

	@Override
	public int xyCtrlPower(byte onoff) {
		// Native return codes go through KitRs.clibRsMap so callers see kit result codes.
		int ret = CLib.ClXyCtrlOnoff(this.getHandle(), onoff);
		return KitRs.clibRsMap(ret);
	}

	@Override
	public int xyCtrlTemp(byte temp) {
		int ret = CLib.ClXyCtrlTemp(this.getHandle(), temp);
		return KitRs.clibRsMap(ret);
	}

	@Override
	public int xyCtrlTimer(short time) {
		int ret = CLib.ClXyCtrlTime(this.getHandle(), time);
		return KitRs.clibRsMap(ret);
	}

	@Override
	public int xyCtrlLockOnoff(byte onoff) {
		int ret = CLib.ClXyCtrlLockOnoff(this.getHandle(), onoff);
		return KitRs.clibRsMap(ret);
	}

	@Override
	public int xyCtrlMode(byte mode) {
		int ret = CLib.ClXyCtrlMode(this.getHandle(), mode);
		return KitRs.clibRsMap(ret);
	}

	@Override
	public int xyConfigSmartMode(ClibXYWkqSmartMode st_info) {
		int ret = CLib.ClXyConfigSmartModeV2(this.getHandle(), st_info);
		return KitRs.clibRsMap(ret);
	}

	@Override
	public int xyCtrlAdjust(ClibXYWkqAdjust padjust) {
		// Values are sent as given; XinYuanKit adds the 20 and 1 offsets before calling this, so
		// direct callers must pass raw values.
		int ret = CLib.ClXyCtrlAdjustV2(this.getHandle(), padjust);
		return KitRs.clibRsMap(ret);
	}

	@Override
	public int xyCtrlSmarthomeMode(byte mode) {
		int ret = CLib.ClXyCtrlSmarthomeMode(this.getHandle(), mode);
		return KitRs.clibRsMap(ret);
	}

}
