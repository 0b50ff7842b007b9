/*
 * Plain holder for one LAN client: ip as an int, mac string, name and whether it is connected over
 * wifi.
 */
package com.ixnezo.clib;

public class LanClient {

	public int cliIp;
	public String cliMacString;	// mac
	public String cliName;
	public boolean cliIsFromWifi;
}
