/*
 * Constants for this device family: week layout and time point counts for smart schedules, mode
 * and sub-mode codes, on/off, lock, probe and valid flag values, and the allowed range of the
 * constant-temperature setting.
 */
package com.ixnezo.wukit.support_devs.xinyuan;

public class XyWkqParams {

	/**
	 * Day indexes run from XY_MONDAY 0 to XY_SUNDAY 6, seven values in all.
	 */
	public static final int XY_SMART_WEEK_MAX =		(7);	///< 一周时间的天数	
	public static final int XY_MONDAY =				(0);	///< 星期一
	public static final int XY_SATURDAY =				(5);    //星期六             
	public static final int XY_SUNDAY =				(6);	///< 星期天	
	public static final int XY_SMART_WEEK_TIMEPOINT = (48); ///< 一周智能时间点数定义	                
	/**
	 * Per-day cap on time points, separate from the weekly total above.
	 */
	public static final int XY_SMART_DAY_TIMEPOINT_MAX = (6);///<一天最多时间点                           

/* smart-home模式下的子模式枚举， 不同子模式的智能表数目不同 */
	public static final int XY_SMARTHOME_SUB_MODE_NUM =	    (3);
	
	/**
	 * Mode codes start at 1, so 0 is not a valid mode.
	 */
	public static final int XY_MODE_CONSTTEMP =   (1); ///<模式定义：恒温模式
	public static final int XY_MODE_SMART =	 (2);  ///<模式定义：智能模式
	public static final int XY_MODE_HOLIDAY =    (3);  ///<模式定义：度假模式
	
/*smarthome 子模式枚举*/
	public static final int XY_SSM_ONE_SERVEN  =   	(0);  ///< 不分工作日和假日
	/**
	 * These sub-mode values 0 to 2 give the three sub modes counted above.
	 */
	public static final int XY_SSM_FIVE_TWO =		(1);  ///< 区分工作日和假日
	public static final int XY_SSM_FIVE_ONE_ONE = 	(2);  ///< 分工作日、周六和周日
	
/* BITS定义*/
	public static final byte XY_STATUS_OFF   =	(0);
	/**
	 * Each flag pair below uses 0 for off, clear or false and 1 for on, set or true.
	 */
	public static final byte XY_STATUS_ON    = (1);
	
	public static final int XY_HEAT_OFF   =	(0);
	public static final int XY_HEAT_ON   = (1);

	public static final byte XY_LOCK_OFF  = (0);
	public static final byte XY_LOCK_ON  = (1);

	public static final int XY_PROBE_OK  = (0);
	public static final int XY_PROBE_ERR  = (1);

	public static final int XY_SMART_ON_OFF = 0;
	public static final int XY_SMART_ON_ON = 1;
	
	public static final byte XY_VALID_FALSE = 0;
	public static final byte XY_VALID_TRUE = 1;

	/*常温模式*/
	public static final int XY_CONST_TEMP_MAX = 85;
	/**
	 * Constant-temperature settings run from 5 to 85, inclusive by the names, with 20 as the
	 * default inside that range.
	 */
	public static final int XY_CONST_TEMP_MIN = 5;
	public static final int XY_CONST_TEMP_DEFAULT = 20;
}
