/*
 * Plain holder pairing a slave's type and ext-type bytes with its handle.
 */
package com.ixnezo.wukit.support_devs;

public class RfSlaveDigest {
	public byte dev_type;
	public byte ext_type;
	public int handle;
}
