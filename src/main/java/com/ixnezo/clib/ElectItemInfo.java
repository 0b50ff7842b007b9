/*
 * One consumption figure: a begin time and the energy used since then.
 */
package com.ixnezo.clib;

public class ElectItemInfo {
	public int begin_time;
	public int elec; //!< 耗电量

}
