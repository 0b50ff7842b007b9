/*
 * Result of one operation: a return code, plus an int output whose presence out_data_type marks as
 * NONE or INT.
 */
package com.ixnezo.clib;

public class OperResult {
	
	public static final int OUT_DATA_TYPE_NONE = 0;	
	public static final int OUT_DATA_TYPE_INT = 1;	
	public int ret;
	public int out_data_type;
	public int int_out;
}
