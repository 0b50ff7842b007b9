/*
 * A notification entry built from a NotifyMsg, holding a read flag, the report and device ids, and
 * the receipt time as formatted text.
 */
package com.ixnezo.utils;

import android.annotation.SuppressLint;

import com.ixnezo.clib.NotifyMsg;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
 * @Description:消息通知Node类
 */
@SuppressLint("SimpleDateFormat")
public class NoticeNode {
	
	/**
	 * Holds NOT_READ or IS_READ; a new node starts unread.
	 */
	public int read = 0; 

	public String notice;  
	public String username;
	public long reportId; 
	public String receiptTime;  
	public long sn;            
	public int noticeType;
	public int noticeFormat;
	public String detailsUrl;
	public int id;	
	
	public static final int NOT_READ = 0;
	public static final int IS_READ = 1;
	
	
	/**
	 * Replaces null msg and content with empty strings on the passed message itself. msg is
	 * URL-decoded into detailsUrl; malformed escapes keep the raw text instead.
	 */
	public static NoticeNode toNoticeNode(NotifyMsg msg){
		NoticeNode node = new NoticeNode();
		if( msg.msg == null ){
			msg.msg = "";
		}
		if( msg.content == null ){
			msg.content = "";
		}
		node.notice = msg.content;
		node.reportId = msg.report_id;
		node.sn = msg.dev_sn;
		node.noticeType = msg.msg_type;
		node.noticeFormat = msg.msg_format;
		node.receiptTime = getStrTime(msg.msg_time);
		try {
			node.detailsUrl = URLDecoder.decode(msg.msg, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}catch (IllegalArgumentException e) {
			node.detailsUrl = msg.msg;
			e.printStackTrace();
		}
		
		
		return node;
	}
	
	
	
	private static String getStrTime(int t) {
		long l_time = t;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// t counts seconds since the epoch. Widening to long before multiplying by 1000 keeps
		// large values from overflowing int, and the result is formatted in the default time zone.
		return sdf.format(  new Date( l_time*1000 ));
	}
	
	
}
