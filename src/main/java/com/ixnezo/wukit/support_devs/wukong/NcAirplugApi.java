/*
 * The same key-panel operations as KitNcAirplugApi, but bound to one device, so no handle argument
 * is taken; keys are named by byte id.
 */
package com.ixnezo.wukit.support_devs.wukong;

import com.ixnezo.wukit.clibinterface.ClibAirconNcKeyInfo;

/**
 * Device-bound key-panel API of an air plug.
 */
public interface NcAirplugApi {

	ClibAirconNcKeyInfo ncGetInfo();

	int ncSetPanelType(byte ncPanelType);

	int ncRefreshKeyInfo();

	int ncSetKeyName(byte keyId, String keyName);

	int ncDelKey(byte keyId);

	int ncStartLearnKey(byte keyId);

	int ncStopLearnKey(byte keyId);

	int ncCtrlKey(byte keyId);

}
