/*
 * A Wi-Fi device that can report whether newer STM firmware exists and can ask the native library
 * to permit its upgrade. The constructor calls getVersionInfo once and discards the result.
 */
package com.ixnezo.wukit.dev;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibModuleVersion;
import com.ixnezo.wukit.devapi.StmUpgradeApi;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;
import com.ixnezo.wukit.kits.KitRs;

public class StmUpgradeDev extends BaseWifiDev implements StmUpgradeApi{

	public StmUpgradeDev(BaseWifiDevInfo devInfo) {
		super(devInfo);
		getVersionInfo();
	}

	@Override
	public boolean isNewVerionAvailable() {
		ClibModuleVersion verinfo=getVersionInfo();
		// Returns true when the library marks an update as possible, or when the current version
		// compares below the newest one.
		if((verinfo.stm_can_update) || 
				(verinfo.stm_cur_version.compareTo(verinfo.	stm_newest_version)<0 )){
			return true;
		}
		return false;
	}

	@Override
	public int stmUpgrade() {
		int clibRs = CLib.ClCommUdpPermitStmUpgrade(devInfo.commonInfo.handle);
		return KitRs.clibRsMap(clibRs);
	}
}
