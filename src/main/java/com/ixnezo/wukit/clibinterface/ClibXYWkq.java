package com.ixnezo.wukit.clibinterface;

import android.util.Log;

/**
 * 255 marks an unsupported field and 0 is a valid value, so 0 must not be used as "absent".
 */
public class ClibXYWkq implements Cloneable {  /* 不支持项 都使用255， 0是有效值 */
	/**
	 * 2 means the data has not been updated yet, so it is neither on nor off.
	 */
	public byte  onoff;           //用来表示设备开关状态，0：关，1：开 , 2：数据还没有更新.
	public byte mode;           /*0 ：主德模式 ，1: 辅热模式   2:  智能模式
	                               设备默认就是主热模式，用辅热实现智能加热，所以 就是把智能加热的温度打的开-辅加入
	                               到主等量的休息时间
	                            3: 辅热常开
	                               则可以通过更改 cur_dst_temp为极低，使加热一直打不开
	                               直接用  从  手动加热 者关闭加热， 就可以从电源灯看出是加热打开，还是手动控制
	                            4: 除霜*/
	public short root_temp;         //休息中实际设定温度 , 默认都是25.00度, 发0xff为不支持该时间段
	/**
	 * In 0.5-degree units, so the default of 25.0 degrees is stored as 50.
	 */
	public short di_temp;       //di的温度       ,  default 25 .0, 单位是0.5 度
	public byte cur_dst_temp;    //当前目标低温度 , 直接使用值，默认是15- 5 以上的范围，指能保证输出到画面上
	public byte heat ;            //加热状态 ，画面上的指示灯
	public byte lock ;            //童锁状态 1：打开   0:关闭
	public byte err  ;            //error ERROR_SENSOR  探头错误   1: 有错误，0：无错误
	public byte cons_temp ;        //恒温最小温度， 单位是度   15 .. 小于这个不进入恒温, 发0xff为不支持该时间段
	public byte holiday_temp;   //度假温度 ，单位0.5 度
	public short remain_time  ; //剩余时间, 0不支持, 具体的剩余时间，工作是 cur_dst_temp 的倒计时 ，不进入恒温的时候 为 休息的 倒计时，
	public byte last_cmd;       //单次加热记忆 1 :休息  0: 工作 
	public byte extern_temp; // 侵入扩展温度, 范围是5 至40 +15
	public byte probe_err; //Q0_vmax异(断线）  0x80探头错(短路)
	public byte smarthome_onoff; //1为已连接智能家居，0为未连接
	public ClibXYWkqAdjust adjust;
	public ClibXYWkqSmartMode smart_mode;
	
	@Override
	public String toString() {
		return "XYWkq [onoff=" + onoff + ", mode=" + mode + ", root_temp="
				+ root_temp + ", di_temp=" + di_temp + ", cur_dst_temp="
				+ cur_dst_temp + ", heat=" + heat + ", lock=" + lock
				+ ", err=" + err + ", cons_temp=" + cons_temp
				+ ", holiday_temp=" + holiday_temp + ", remain_time="
				+ remain_time + ", last_cmd=" + last_cmd + ", extern_temp="
				+ extern_temp + ", probe_err=" + probe_err
				+ ", smarthome_onoff=" + smarthome_onoff + ", adjust="
				+ adjust + ", smart_mode=" + smart_mode + "]";
	}

	/**
	 * adjust is copied too, so its values can be changed on the copy alone.
	 */
	@Override
	public ClibXYWkq clone() {
		ClibXYWkq o = null;
		try {
			o = (ClibXYWkq) super.clone();
			if (adjust != null) o.adjust = (ClibXYWkqAdjust) adjust.clone();
		} catch (CloneNotSupportedException e) {
			Log.e("error", e.toString());
		}
		return o;
	}

}
