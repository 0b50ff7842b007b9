/*
 * Groups four public short settings and has no behaviour of its own.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibTbPCEev {
	public short limit_day;
	public short ele_cycle;
	public short hand_ctrl_step;
	public short cool_ele_valve;
}
