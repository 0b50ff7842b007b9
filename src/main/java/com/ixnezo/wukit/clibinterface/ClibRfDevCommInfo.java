package com.ixnezo.wukit.clibinterface;

/**
 * Facts every RF slave has: its gateway's handle and its own.
 */
public class ClibRfDevCommInfo {
	public int master_handle;
	public int handle;
	public long sn;
	public String name;
	public byte sub_type;
	public byte ext_type;
}
