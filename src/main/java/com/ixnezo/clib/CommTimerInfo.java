package com.ixnezo.clib;

/**
 * Only the first timer_next_count entries of id are valid.
 */
public class CommTimerInfo {
	public byte  max_timer_count; //!< 最大定时器个数
	public byte  max_type_count; //!< 单种类型最大定时器个数
	public byte  timer_next_count; //!< 当前有效定时器数量
	public byte  next_start_day; //!< 定时器启动触发时间, 天
	public byte  next_start_hour; //!< 定时器启动触发时间, 小时
	public byte  next_start_min; //!< 定时器启动触发时间, 分钟
	public byte  next_finish_day; //!< 定时器结束触发时间, 天
	public byte  next_finish_hour; //!< 定时器结束触发时间, 小时
	public byte  next_finish_min; //!< 定时器结束触发时间, 分钟
	public byte[] id ;//有效定时器id号, 长度为timer_next_count
	public CommTimer[] timer;//定时器本地缓存信息

}
