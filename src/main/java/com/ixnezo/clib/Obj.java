/*
 * Base record for objects attached to a device: type, status, sn, handle, name and owning DevInfo,
 * plus bind-state constants. Its predicates decide capabilities from type and downcast to Slave or
 * Equipment, so a subclass instance must carry the matching type code.
 */
package com.ixnezo.clib;

public class Obj {
	public static final int OT_UNKNOW = 0;
	public static final int OT_SLAVE = 1;
	public static final int OT_USB_VIDEO = 2;
	public static final int OT_APPLIANCES = 3;
	public int type;
	public boolean is_type_last;
	public int status;
	public long sn;
	public int handle;
	public String name;
	public DevInfo dev_info;
	/**
	 * priv is package-private, so it can only be reached inside com.ixnezo.clib.
	 */
	Object priv;
	
	public static final int BMS_UNBIND = 0;
	public static final int BMS_BINDING = 1;
	public static final int BMS_BIND_ONLINE = 2;
	public static final int BMS_BIND_OFFLINE = 3;
	public static final int BMS_MAX = 4;
	
    /**
     * True for every USB video object and for a slave whose dev_type is IJ_003. An OT_SLAVE object
     * that is not a Slave throws ClassCastException.
     */
    public boolean has_video(){
          
    	if(type == OT_USB_VIDEO)
    		return true;
    	else if(type == OT_SLAVE){
    		Slave slave = (Slave)this;
    		if( slave.dev_type == Slave.IJ_003 )
    			return true;
    	}
    	
    	return false;
    }
    
    /**
     * True only for appliances whose dev_type is one of the seven detector, sensor, lock and
     * button types listed below.
     */
    public boolean is_alarm(){
        
    	// equipment types that count as alarms
    	int[] alarm = new int[]	{Equipment.CL_RT_SMOKE_DETECTOR, Equipment.CL_RT_GAS_LEAK_DETECTOR,
    		Equipment.CL_RT_INFRARED_DETECTOR, Equipment.CL_RT_DOOR_SENSOR, Equipment.CL_RT_WINDOW_SENSOR,
    		Equipment.CL_RT_INTELLIGENT_LOCK, Equipment.CL_RT_EMERGENCY_BUTTON};
		
    	if(type == OT_APPLIANCES){
    		Equipment e = (Equipment)this;
		    int eq_type = e.dev_type;
		    
    		for(int i = 0; i < alarm.length; i++){
    			if(eq_type == alarm[i])
    				return true;
    		}
    		return false;
    	}
    	    	
    	return false;
    }

    /**
     * True only for a slave whose dev_type is IJ_008.
     */
    public boolean has_plug(){
    	
    	if(type == OT_SLAVE){
    		Slave slave = (Slave)this;
    		if( slave.dev_type == Slave.IJ_008)
    			return true;
    	}
    	
    	return false;
    }
    
    public boolean has_appliances(){
    	if(type == OT_APPLIANCES)
    		return true;
    	else 
    		return false;
    }
    
    /**
     * True when this object is the first entry of its DevInfo's objs. It needs dev_info to be set
     * and objs to be non-empty, or it throws.
     */
    public boolean is_main(){
    	Obj dev = dev_info.objs[0];
    	if(dev == this)
    		return true;
    	else
    		return false;
    }
    

}
