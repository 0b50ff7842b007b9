package com.ixnezo.wukit.support_devs.xinyuan;

import com.ixnezo.wukit.clibinterface.ClibXYWkq;
import com.ixnezo.wukit.clibinterface.ClibXYWkqAdjust;
import com.ixnezo.wukit.clibinterface.ClibXYWkqSmartMode;

/**
 * Handle-based kit API. Each call looks up the device by dev_handle first.
 */
public interface KitXinYuanApi {
	/**
	 * 获取热水器信息
	 * @return	ClibXYWkq
	 */
	ClibXYWkq XinYuanGetInfo(int dev_handle);
	
	/**
	 * 控制热水器开关
	 * @param onoff		1 开机， 0 关机
	 * @return	0 ok
	 */
	int xyCtrlPower(int dev_handle, byte onoff);
	
	/**
	 * 控制热水器温度
	 * @param temp		要设置的温度值
	 * @return	0 ok
	 */
	int xyCtrlTemp(int dev_handle, byte temp);
	
	/**
	 * 控制热水器定时开关机
	 * @param time		定时时间
	 * @return	0 ok
	 */
	int xyCtrlTimer(int dev_handle, short time);
	
	
	/**
	 * 控制热水器儿童锁
	 * @param onoff		1 锁定， 0 解锁
	 * @return	0 ok
	 */
	int xyCtrlLockOnoff(int dev_handle, byte onoff);
	
	/**
	 * 控制热水器模式
	 * @param mode		热水器模式
	 * @return	0 ok
	 */
	int xyCtrlMode(int dev_handle, byte mode);	
	
	/**
	 * 配置热水器智能模式
	 * @param pst_info		配置热水器智能模式
	 * @return	0 ok
	 */
	int xyConfigSmartMode(int dev_handle, ClibXYWkqSmartMode pst_info);	
	
	/**
	 * 修改热水器出厂参数
	 * @param padjust		修改热水器出厂参数
	 * @return	0 ok
	 */
	int xyCtrlAdjust(int dev_handle, ClibXYWkqAdjust padjust);
	
	/**
	 * 切换智家模式
	 * @param mode		模式字，具体再SMARTHOME_MODE 中定义
	 * @return	0 ok
	 */
	int xyCtrlSmarthomeMode(int dev_handle, byte mode);

}
