/*
 * Device info holding the structure that the native layer fills for this device family.
 */
package com.ixnezo.wukit.support_devs.xinyuan;

import com.ixnezo.wukit.clibinterface.ClibXYWkq;
import com.ixnezo.wukit.devdata.BaseUdpDevInfo;

public class XinYuanInfo extends BaseUdpDevInfo{
	public ClibXYWkq device_info;
}
