/*
 * Pdc JCX readings and identity: voltage, elec, active and reactive power, power factor,
 * frequency, degree counters, sn, versions, and per-channel state and names.
 */
package com.ixnezo.clib;

public class PdcJCXInfo {
	
	/**
	 * At most 16 channels. The A and V pairs are lower and upper bounds of 0 to 40 and 180 to 240.
	 */
	public final static int MAX_JCX_CHANNEL			= 16;
	public final static int JCX_ELE_A_MIN			= 0;				
	public final static int JCX_ELE_A_MAX			= 40;
	public final static int JCX_ELE_V_MIN			= 180;		
	public final static int JCX_ELE_V_MAX			= 240;

	public  int voltage;

	public int elec;
	public int 	active_power;
	public int 	reactive_power;
	public int 	power_factor;
	public int 	frequency;
	
	public int	active_degree;
	public int 	reactive_degree;		
	
	public int jcx_sn;
	public int jcx_soft_ver;
	public int jcx_hardware_ver;
	public int channel_num;
	public int channelstat;
	public String[] channel_names;
	
	
}
