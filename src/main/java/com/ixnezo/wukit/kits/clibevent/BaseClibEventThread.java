/*
 * Event proc that handles events on its own HandlerThread. procEvent packs the event fields into a
 * Bundle and posts a message, and the looper thread unpacks it, checks isCareEvent and calls
 * doEventProce, which subclasses override. start must run before procEvent, because events that
 * arrive while handler is null are dropped.
 */
package com.ixnezo.wukit.kits.clibevent;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;

public class BaseClibEventThread extends HandlerThread implements ClibEventApi 
{
	protected String myName;
	private ArrayList<ClibEventRange> clibEventRanges = new ArrayList<ClibEventRange>();
	protected Handler handler;
	/**
	 * Marks the messages posted by procEvent; messages with any other what value make doHandleMsg
	 * return false.
	 */
	private static final int MSG_EVENT_PROC = 5588;
	public BaseClibEventThread(String name) 
	{
		super(name);
		myName = name;
	}

	public BaseClibEventThread(String name, int priority) 
	{
		super(name, priority);
		myName = name;
	}

	@Override
	public void addEventRange(int begin, int end) 
	{
		clibEventRanges.add(new ClibEventRange(begin,end));
	}
	
	@Override
	public boolean isSame(ClibEventApi proc)
	{
		return myName.equals(proc.getProcName());
	}
	
	@Override
	public String getProcName()
	{
		return myName;
	}

	@Override
	public boolean isCareEvent(int clibEventId) 
	{
		for(ClibEventRange range:clibEventRanges)
		{
			if(range.isInRange(clibEventId)) return true;
		}
		return false;
	}

	/**
	 * Hook for subclasses, run on the looper thread; its result becomes the return value of
	 * handleMessage.
	 */
	public boolean doEventProce(int clibEventId, int objHandle, int errNo,long eventId)
	{
		return false;
	}
	
	public boolean doHandleMsg(Message  msg)
	{
		boolean ret = false;
		if(msg.what==MSG_EVENT_PROC)
		{
			Bundle b = msg.getData();
			int clibEventId = b.getInt("event");
			int objHandle=b.getInt("obj_handle");
			int errno=b.getInt("err_no");
			long eventId = b.getLong("event_id");
			// Events relayed by the filter skip the dispatcher's isCareEvent check, so it is
			// applied here as well.
			if(isCareEvent(clibEventId))
				ret = doEventProce(clibEventId,objHandle,errno,eventId);
		}
		return ret;
	}
	
	@Override
	public synchronized void start()
	{
		// super.start() must come first, since getLooper() waits until the started thread has
		// created its looper.
		super.start();
		handler = new Handler(getLooper(),new Handler.Callback()
		{
			
			@Override
			public boolean handleMessage(Message msg)
			{
				return doHandleMsg(msg);
			}
		});
		
	}
	
	@Override
	public void procEvent(int clibEventId, int objHandle, int errNo,long eventId) 
	{
		// Events delivered before start() are silently lost.
		if(handler==null)return;
		Message msg = handler.obtainMessage();
		msg.what=MSG_EVENT_PROC;
		Bundle b = new Bundle();
		b.putInt("event", clibEventId);
		b.putInt("obj_handle", objHandle);
		b.putInt("err_no", errNo);
		b.putLong("event_id", eventId);
		msg.setData(b);
		handler.sendMessage(msg);
	}
	@Override
	public boolean isIndpThread()
	{
		return true;
	}
	
	@Override
	public void quitEventProc()
	{
		// quit() stops the looper and discards any event messages still pending.
		quit();
	}
}
