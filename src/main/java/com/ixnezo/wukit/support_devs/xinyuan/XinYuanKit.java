package com.ixnezo.wukit.support_devs.xinyuan;

import com.ixnezo.wukit.clibinterface.ClibXYWkq;
import com.ixnezo.wukit.clibinterface.ClibXYWkqAdjust;
import com.ixnezo.wukit.clibinterface.ClibXYWkqSmartMode;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.kits.BaseKit;
import com.ixnezo.wukit.kits.CommUdpKit;
import com.ixnezo.wukit.kits.KitRs;
import com.ixnezo.wukit.user.KitUserManager;
import com.ixnezo.wukit.utils.IntParam;
import com.ixnezo.wukit.utils.KitShareData;

/**
 * Lazy singleton that resolves handles to XinYuanDev, then delegates. It is not synchronized.
 */
public class XinYuanKit extends CommUdpKit implements KitXinYuanApi {

	private static XinYuanKit _instance = null;

	public static XinYuanKit getInstance() {
		if (_instance == null) {
			_instance = new XinYuanKit();
		}
		return _instance;
	}

	protected XinYuanKit() {
	}

	/**
	 * Sets ret to 0 when found, -5 when no device has this handle, and -2 when the device is of
	 * another type.
	 */
	private XinYuanDev getXinYuanDev(int handle, IntParam ret) {
		ret.setValue(KitRs.OK);
		BaseWifiDev dev = KitUserManager.getInstance().findWifiDev(handle);
		if (dev == null) {
			ret.setValue(KitRs.NOT_FOUND);
			return null;
		}
		if (!(dev instanceof XinYuanDev)) {
			ret.setValue(KitRs.NOT_SUPPORT);
			return null;
		}
		return (XinYuanDev) dev;
	}

	@Override
	public BaseKit.DevType getDevType(int handle) {
		BaseKit.DevType type = BaseKit.DevType.DEV_UNKNOWN;
		BaseWifiDev dev = KitShareData.userManager.findWifiDev(handle);
		if(dev == null){
			return type;
		}
		if(dev instanceof XinYuanDev){
			type = BaseKit.DevType.DEV_XINYUAN;
		}
		return type;
	}

	/**
	 * 获取热水器信息
	 *
	 * @param dev_handle
	 * @return ClibXYWkq
	 */
	@Override
	public ClibXYWkq XinYuanGetInfo(int dev_handle) {
		IntParam ret = IntParam.valueOf(KitRs.OK);
		XinYuanDev thermDev = this.getXinYuanDev(dev_handle, ret);
		if (thermDev == null) {
			return null;
		}

		// Offsets are removed here and added back in xyCtrlAdjust. For example, a stored temp_adj
		// of 25 reads as 5, and a stored temp_prottrig of 3 reads as 2. The change is made on a
		// copy, so the device's stored info keeps its values and a second read gives the same.
		ClibXYWkq info = thermDev.getDevInfo().device_info.clone();
		info.adjust.temp_adj -= 20;
		info.adjust.temp_prottrig -= 1;

		return info;
	}

	/**
	 * 控制热水器开关
	 *
	 * @param onoff 1 开机， 0 关机
	 * @return 0 ok
	 */
	@Override
	public int xyCtrlPower(int dev_handle, byte onoff) {
		IntParam ret = IntParam.valueOf(KitRs.OK);
		XinYuanDev XYDev = this.getXinYuanDev(dev_handle, ret);
		if (XYDev == null) {
			return ret.getValue();
		}
		return XYDev.xyCtrlPower(onoff);
	}

	/**
	 * 控制热水器温度
	 *
	 * @param temp 要设置的温度值
	 * @return 0 ok
	 */
	@Override
	public int xyCtrlTemp(int dev_handle, byte temp) {
		IntParam ret = IntParam.valueOf(KitRs.OK);
		XinYuanDev XYDev = this.getXinYuanDev(dev_handle, ret);
		if (XYDev == null) {
			return ret.getValue();
		}
		return XYDev.xyCtrlTemp(temp);
	}

	/**
	 * 控制热水器定时开关机
	 *
	 * @param time 定时时间
	 * @return 0 ok
	 */
	@Override
	public int xyCtrlTimer(int dev_handle, short time) {
		IntParam ret = IntParam.valueOf(KitRs.OK);
		XinYuanDev XYDev = this.getXinYuanDev(dev_handle, ret);
		if (XYDev == null) {
			return ret.getValue();
		}
		return XYDev.xyCtrlTimer(time);
	}

	/**
	 * 控制热水器儿童锁
	 *
	 * @param onoff 1 锁定， 0 解锁
	 * @return 0 ok
	 */
	@Override
	public int xyCtrlLockOnoff(int dev_handle, byte onoff) {
		IntParam ret = IntParam.valueOf(KitRs.OK);
		XinYuanDev XYDev = this.getXinYuanDev(dev_handle, ret);
		if (XYDev == null) {
			return ret.getValue();
		}
		return XYDev.xyCtrlLockOnoff(onoff);
	}

	/**
	 * 控制热水器模式
	 *
	 * @param mode 热水器模式
	 * @return 0 ok
	 */
	@Override
	public int xyCtrlMode(int dev_handle, byte mode) {
		IntParam ret = IntParam.valueOf(KitRs.OK);
		XinYuanDev XYDev = this.getXinYuanDev(dev_handle, ret);
		if (XYDev == null) {
			return ret.getValue();
		}
		return XYDev.xyCtrlMode(mode);
	}

	/**
	 * 配置热水器智能模式
	 *
	 * @param pst_info 配置热水器智能模式
	 * @return 0 ok
	 */
	@Override
	public int xyConfigSmartMode(int dev_handle, ClibXYWkqSmartMode pst_info) {
		IntParam ret = IntParam.valueOf(KitRs.OK);
		XinYuanDev XYDev = this.getXinYuanDev(dev_handle, ret);
		if (XYDev == null) {
			return ret.getValue();
		}
		return XYDev.xyConfigSmartMode(pst_info);
	}


	/**
	 * 修改热水器出厂参数
	 *
	 * @param padjust 修改热水器出厂参数
	 * @return 0 ok
	 */
	@Override
	public int xyCtrlAdjust(int dev_handle, ClibXYWkqAdjust padjust) {
		IntParam ret = IntParam.valueOf(KitRs.OK);
		XinYuanDev XYDev = this.getXinYuanDev(dev_handle, ret);
		if (XYDev == null) {
			return ret.getValue();
		}
		// Offsets are added in the caller's object before sending. For example, a temp_adj of 5 is
		// sent as 25, and a temp_prottrig of 2 is sent as 3.
		padjust.temp_adj += 20;
		padjust.temp_prottrig += 1;
		return XYDev.xyCtrlAdjust(padjust);
	}

	/**
	 * 切换智家模式
	 *
	 * @param mode 模式字，具体再SMARTHOME_MODE 中定义
	 * @return 0 ok
	 */
	@Override
	public int xyCtrlSmarthomeMode(int dev_handle, byte mode) {
		IntParam ret = IntParam.valueOf(KitRs.OK);
		XinYuanDev XYDev = this.getXinYuanDev(dev_handle, ret);
		if (XYDev == null) {
			return ret.getValue();
		}
		return XYDev.xyCtrlSmarthomeMode(mode);
	}


}
