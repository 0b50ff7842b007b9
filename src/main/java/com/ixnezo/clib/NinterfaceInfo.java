/*
 * One network interface: name, ip as an int with a validity flag, up state, received and sent byte
 * counts, and mtu.
 */
package com.ixnezo.clib;

public class NinterfaceInfo {
	
	public String iName;
	public boolean isIpValid;
	public int ipaddr;
	public boolean isup;
	public long rxBytes;
	public long txBytes;
	public int mtu;
}
