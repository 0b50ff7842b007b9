/*
 * A Wi-Fi device whose info also carries UDP connection and capability flags. It keeps a second,
 * typed reference to the same info object, so the flag getters need no cast. setDevInfo ignores
 * any info that is not a BaseUdpDevInfo. In that case both references stay unchanged and keep
 * pointing at one object.
 */
package com.ixnezo.wukit.dev;

import com.ixnezo.wukit.devapi.DevUdpCommApi;
import com.ixnezo.wukit.devdata.BaseUdpDevInfo;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;

public class BaseUdpDev extends BaseWifiDev implements DevUdpCommApi{

	protected BaseUdpDevInfo udpDevInfo ;

	public BaseUdpDev(BaseUdpDevInfo devInfo) {
		super(devInfo);
		udpDevInfo= devInfo;
	}
	
	@Override
	public BaseUdpDevInfo getDevInfo() {
		return udpDevInfo;
	}
	
	@Override
	public void setDevInfo(BaseWifiDevInfo devinfo) {
		if(devinfo instanceof BaseUdpDevInfo){
			super.setDevInfo(devinfo);
			udpDevInfo= (BaseUdpDevInfo) devinfo;
		}
	}		
	@Override
	/**连接方式：  0 ：云端连接   1：设备自带AP连接 2: 直接同局域网连接 */
	public byte connectType() {
		// is_lan_connect uses 1 for LAN and 2 for the device's own AP. That is the reverse of the
		// returned coding, so 1 returns 2 and 2 returns 1. Any other value, such as 0, returns 0.
		if(udpDevInfo.commUdpInfo.is_lan_connect==1){
			return 2;
		}else if(udpDevInfo.commUdpInfo.is_lan_connect==2){
			return 1;
		}
		return 0;
	}

	@Override
	public boolean isDataValid() {
		return udpDevInfo.commUdpInfo.is_stat_info_valid;
	}

	@Override
	public boolean isSysVersionValid() {
		return udpDevInfo.commUdpInfo.is_system_info_valid;
	}

	@Override
	public boolean isSupprotStmUpdate() {
		return udpDevInfo.commUdpInfo.is_support_stm_upgrade;
	}

	@Override
	public boolean isSupportReset() {
		return udpDevInfo.commUdpInfo.is_support_dev_restory_factory;
	}

	@Override
	public boolean isSupportWifiSet() {
		return udpDevInfo.commUdpInfo.is_support_dev_set_wifi_param;
	}

}
