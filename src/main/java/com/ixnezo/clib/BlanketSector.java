package com.ixnezo.clib;

/**
 * A 60-minute interval gives 24 curve points and a 30-minute interval gives 48, which is
 * MAX_CURVE_DATA_NUM.
 */
public class BlanketSector {
	public final static int MAX_CURVE_DATA_NUM = 48;
	//时间间隔
	public final static short CURVE_TIME_INTERVAL_60 = 60;
	public final static short CURVE_TIME_INTERVAL_30 = 30;
	public final static short CURVE_TIME_LEN_60 = 24;
	public final static short CURVE_TIME_LEN_30 = 48;
	//是工作还是空闲
	public boolean work_stat;
	//设定温度
	public int set_temperature;
	//当前的温度
	public int current_temperature;
	//关闭的定时器
	public int off_timer;

	//曲线是否启用
	public boolean curve_enable;
	//以哪天为基准点
	public int curve_week;
	//时间间隔
	public int curve_time_interval;
	//下个工作开始时间
	public int curve_next_work_time;
	//数据的长度
	public int curve_data_len;
	//工作模式
	public int work_mode;
	//数据的集合 第一个字节代表温度值，第二个字节代表工作模式 
	//工作模式 0未定义，1-节能，2-昼眠，3-夜眠，4-定时，5-恒温，6-快速	 pCurveData[2*i+1]
	//温度  从60度开始
	public byte[] curve_data;
	
	/**
	 * True when there is no next work time, or when the sector is idle and work_mode is not 4
	 * (timer mode).
	 */
	public boolean isNoSchedual(){
		//曲线工作状态是否启动
			return curve_next_work_time <= 0 || (!work_stat && work_mode != 4);
	}
}
