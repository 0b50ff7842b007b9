/*
 * Key-panel operations addressed by device handle, matching NcAirplugApi's device-bound methods.
 * Keys are named by a byte id, and each call except ncGetInof returns an int code.
 */
package com.ixnezo.wukit.support_devs.wukong;

import com.ixnezo.wukit.clibinterface.ClibAirconNcKeyInfo;

/**
 * Handle-based key-panel API of an air plug.
 */
public interface KitNcAirplugApi {

	ClibAirconNcKeyInfo ncGetInof(int handle);

	int acSetPanelType(int handle, byte ncPanelType);

	int acRefreshKeyInfo(int handle);

	int acSetKeyName(int handle, byte keyId, String keyName);

	int acDelKey(int handle, byte keyId);

	int acStartLearnKey(int handle, byte keyId);

	int acStopLearnKey(int handle, byte keyId);

	int acCtrlKey(int handle, byte keyId);

}
