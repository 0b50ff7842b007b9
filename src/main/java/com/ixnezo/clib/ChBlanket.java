/*
 * Wraps one electric blanket with two separately controlled sectors, left and right, each held in
 * a BlanketSector. Every control method turns its boolean left argument into area code 0 or 1. It
 * then passes that code with dev_handle to a CLib native call and reduces the returned status to a
 * boolean. No method here assigns the two sector fields or dev_handle, so they must be filled in
 * before the queries or calls are used.
 */
package com.ixnezo.clib;

public class ChBlanket {
	
	/**
	 * Area codes passed to CLib to choose the sector: 0 is left, 1 is right.
	 */
	public static final byte areaBlanketLeft = 0; 
	public static final byte areaBlanketRight = 1; 
	
	//--------开关机
	public static final byte poweroff = 0; //关机
	public static final byte poweron = 1; //开机
	
	public static final byte maxTemp = 48;
	public static final byte minTemp = 18;
	
	public static final int MAX_CURVE_DATA_NUM = 48;
	
	public static final byte minPoweroffTime = 0;
	public static final byte maxPoweroffTime = 10;
		
	//--------------
	//工作模式
	public static final int MODE_UNKNOWN = 0x00000000;
	public static final int MODE_KILL_MITES = 0x00000001;
	public static final int MODE_DEHUMIDIFY = 0x00000002;
	public static final int MODE_HOT = 0x00000003;
	public static final int MODE_SLEEP = 0x00000004;
	
	//--------左右两区数据	
	public BlanketSector left_area_info;
	public BlanketSector right_area_info;
	
	/**
	 * Native handle naming the device in every CLib call below; nothing in this class sets it.
	 */
	private int dev_handle;
	
	/**
	 * True only when both sectors report work_stat false; a null sector throws
	 * NullPointerException.
	 */
	public boolean isBothSectorOff() {
		if(!left_area_info.work_stat && !right_area_info.work_stat ) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * True only if each sector's own isNoSchedual says it has no schedule.
	 */
	public boolean isNoSchedual() {
		if(left_area_info.isNoSchedual() && right_area_info.isNoSchedual()) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Only asks the native library to query the sector; nothing is returned but whether the
	 * request gave RS_OK, and a failure prints its code to standard output.
	 */
	public boolean getSectorInfo(boolean left){
		int ret;
        byte area = left?ChBlanket.areaBlanketLeft:ChBlanket.areaBlanketRight;
        ret =  CLib.ClBlanketQueryInfo(dev_handle, area);
  	    if(ret != CLib.RS_OK) {
  	    	System.out.println( "get scort info failed, ret = " + ret);
  	    	return false;
  	    }
  	    
  	    return true;
	}
	
	/**
	 * Sends poweron (1) or poweroff (0) for the chosen sector; any status other than RS_OK gives
	 * false without logging.
	 */
	public boolean powerOnOff(boolean left, boolean powerOn) {
		int ret;
        byte area = left?ChBlanket.areaBlanketLeft:ChBlanket.areaBlanketRight;
        byte onOff = powerOn?ChBlanket.poweron:ChBlanket.poweroff;
        
        ret = CLib.ClBlanketSetOnOff(dev_handle , area , onOff);
        if(ret != CLib.RS_OK) return false;
        
        return true;
	}

	/**
	 * offTime goes to CLBlanketSetTimer unchanged; the failure message is the same text as in
	 * changeTemp.
	 */
	public boolean changePowerOffTime(boolean left, byte offTime) {
		int ret;
        byte area = left?ChBlanket.areaBlanketLeft:ChBlanket.areaBlanketRight;
      
  	    ret = CLib.CLBlanketSetTimer(dev_handle, area, offTime);
  	    if(ret != CLib.RS_OK) {
  	    	System.out.println( "doTempChange failed, ret = " + ret);
  	    	return false;
  	    }
  	    
  	   return true;
	}
	
	public boolean changeTemp(boolean left, byte setTemp) {
		int ret;
        byte area = left?ChBlanket.areaBlanketLeft:ChBlanket.areaBlanketRight;
      
  	    ret = CLib.ClBlanketSetTemp(dev_handle, area, setTemp);
  	    if(ret != CLib.RS_OK) {
  	    	System.out.println( "doTempChange failed, ret = " + ret);
  	    	return false;
  	    }
  	    
  	   return true;
	}
	
	/**
	 * Here only RS_ERROR counts as failure, so any other status, not just RS_OK, returns true;
	 * b_enable true sends byte 1, false sends 0.
	 */
	public boolean setChartEnable(boolean left, boolean b_enable) {
		int ret;
		byte area = left?ChBlanket.areaBlanketLeft:ChBlanket.areaBlanketRight;
		byte enable = b_enable?(byte) 1:0;
		
		ret = CLib.CLBlanketSetCurveEnable(dev_handle, area, enable );
		if(CLib.RS_ERROR == ret ) return false;
		
		return true;
	}
	
	/**
	 * Hands the curve array straight to the native setter, with the same RS_ERROR-only failure
	 * test as setChartEnable.
	 */
	public boolean setChartHourCurve(boolean left, byte[] curve) {
		int ret;
    	byte area = left?ChBlanket.areaBlanketLeft:ChBlanket.areaBlanketRight;
				
		ret = CLib.ClBlanketSetHourCurve(dev_handle, area, curve);
		if(CLib.RS_ERROR == ret) return false;
		
		return true;
	}
	
	/**
	 * Same as setChartHourCurve, but through the half-hour native setter.
	 */
	public boolean setChartHalfHourCurve(boolean left, byte[] curve) {
		int ret;
    	byte area = left?ChBlanket.areaBlanketLeft:ChBlanket.areaBlanketRight;
				
		ret = CLib.ClBlanketSetHalfHourCurve(dev_handle, area, curve);
		if(CLib.RS_ERROR == ret) return false;
		
		return true;
	}
}
