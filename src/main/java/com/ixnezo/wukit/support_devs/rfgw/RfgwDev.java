/*
 * RF gateway that keeps its slave devices in a list and looks them up by handle.
 */
package com.ixnezo.wukit.support_devs.rfgw;

import com.ixnezo.wukit.dev.BaseRfDev;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;

import java.util.ArrayList;

/**
 * RF gateway: a Wi-Fi device holding RF slaves.
 */
public class RfgwDev extends BaseWifiDev {
	protected ArrayList<BaseRfDev> slaves = new ArrayList<BaseRfDev>();

	public RfgwDev(BaseWifiDevInfo info) {
		super(info);
	}

	public BaseRfDev findSlave(int handle) {
		// Linear search that returns the first slave whose isMyHandle accepts the handle, or null
		// when none does, including when the list is empty.
		for (BaseRfDev slave : slaves) {
			if (slave.isMyHandle(handle)) {
				return slave;
			}
		}
		return null;
	}

	public ArrayList<Integer> getSlaveHandles() {
		// Builds a new list in slave order, so changing the returned list leaves slaves untouched.
		ArrayList<Integer> handles = new ArrayList<Integer>();
		for (BaseRfDev slave : slaves) {
			handles.add(slave.getHandle());
		}
		return handles;
	}

}
