/*
 * Describes an area with a handle, a name, a creation time and an int items array counted by
 * item_count; the CL_AREA_ constants number six area kinds, 1 to 6.
 */
package com.ixnezo.clib;

public class Area
{
    public int area_handle;
    public String area_name;
    public int create_time;
    public int img_resv;
    public int item_count;
    public int[] items;
    
    public static final int CL_AREA_PARLOR         = 1;
    
	public static final int CL_AREA_KITCHEN        = 2;
	
	public static final int CL_AREA_BALCONY        = 3;
	
	public static final int CL_AREA_MASTER_LIE     = 4;
	
	public static final int CL_AREA_LIVING_ROOM    = 5;
	
	public static final int CL_AREA_CHILD          = 6;

}
