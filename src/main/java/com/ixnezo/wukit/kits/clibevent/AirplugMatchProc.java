/*
 * Runs one code-match session for the AirplugDev found by devHandle. startMatch adds an ACT_RELAY
 * filter rule for that handle over CLib.SAE_BEGIN..CLib.SAE_END with this object as processor, so
 * the dispatcher sends those events straight to procEvent and not to its normal proc list, and
 * then tells the device to start matching. procEvent passes ready, progress, success and failure
 * events to ClibEventPump, turning progress into a percentage and failure reasons into KitRs
 * codes. Success and failure both call cleanResource, which takes this object out of the
 * dispatcher and the relay rule and so ends the session.
 */
package com.ixnezo.wukit.kits.clibevent;

import com.ixnezo.clib.CLib;
import com.ixnezo.utils.LogHelp.LogHelp;
import com.ixnezo.wukit.clibinterface.ClibAirplugMatchState;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.kits.KitRs;
import com.ixnezo.wukit.support_devs.wukong.AirplugDev;
import com.ixnezo.wukit.user.KitUserManager;

import java.util.ArrayList;

public class  AirplugMatchProc implements ClibEventApi
{
	private String myName;
	private int devHandle;
	
	/**
	 * Ranges from addEventRange are only consulted through isCareEvent; events relayed by the
	 * filter reach procEvent without that check.
	 */
	private ArrayList<ClibEventRange> clibEventRanges = new ArrayList<ClibEventRange>();
	
	public AirplugMatchProc(String name,int devHandle)
	{
		myName = name;
		this.devHandle = devHandle;
	}
	
	
	public int getDevHandle()
	{
		return devHandle;
	}
	
	@Override
	public String getProcName()
	{
		return myName;
	}
	
	@Override
	public boolean isSame(ClibEventApi proc)
	{
		// Identity is by name, so another instance with the same name counts as this proc in
		// dispatcher lookups and in the filter's processor dedupe.
		return myName.equals(proc.getProcName());
	}
	
	@Override
	public void addEventRange(int begin,int end)
	{
		clibEventRanges.add(new ClibEventRange(begin,end));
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
	
	private void doMatchStat(int clibEventId,int objHandle, int errNo,long eventId)
	{
		ClibAirplugMatchState matchState = CLib.ClGetCodeMatchStateV2(objHandle);
		if(matchState==null)return;
		// A zero max_step would divide by zero, so no progress message is sent in that case.
		if(matchState.max_step==0)return ;
		float ratio = matchState.cur_step;
		ratio /=matchState.max_step;
		// The percentage travels in the errNo slot; for example cur_step 3 and max_step 8 give
		// 0.375, which is truncated to 37.
		ClibEventPump.getInstance().pumpMsg(clibEventId, objHandle, (int)(ratio*100), eventId);
	}
	
	/**
	 * When no match state is available, the incoming errNo is forwarded unchanged.
	 */
	private void doMatchFail(int clibEventId,int objHandle, int errNo,long eventId)
	{
		ClibAirplugMatchState matchState = CLib.ClGetCodeMatchStateV2(objHandle);
		if(matchState!=null)
		{
			// translate the clib fail reason into an app error code
			switch(matchState.error)
			{
				case 1:
				case 3:
				case 16:
					errNo = KitRs.OVERTIME;
					break;
				case 2:
					errNo = KitRs.PROCESSING;
					break;
				case 4:
					errNo = KitRs.FAIL;
					break;
				case 5:
					errNo = KitRs.NET;
					break;
				default:
					errNo = KitRs.FAIL;
					break;
			}
		}
		// The device is stopped first, then the failure is pumped, and only after that is this
		// proc unregistered.
		stopMatch();
		ClibEventPump.getInstance().pumpMsg(clibEventId, objHandle, errNo,eventId);
		cleanResource();
	}
	
	@Override
	public void procEvent(int clibEventId, int objHandle, int errNo,long eventId)
	{
		LogHelp.logDebug("xxxddd match event "+clibEventId);
		// Any other event id that reaches this switch is ignored and leaves the session
		// registered.
		switch(clibEventId)
		{
			case CLib.SAE_CODE_MATCH_DEV_READY_OK:
				ClibEventPump.getInstance().pumpMsg(clibEventId, objHandle, errNo,eventId);
			break;
			case CLib.SAE_CODE_MATCH_STAT_MODIFY:
				doMatchStat(clibEventId, objHandle, errNo,eventId);
			break;
			case CLib.SAE_CODE_MATCH_OK:
				ClibEventPump.getInstance().pumpMsg(clibEventId, objHandle, errNo,eventId);
				// Success ends the session, while ready and progress events keep it registered.
				cleanResource();
			break;
			case CLib.SAE_CODE_MATCH_START_FAILED:
			case CLib.SAE_CODE_MATCH_STOP_FAILED:
			case CLib.SAE_CODE_MATCH_FAILED:
				doMatchFail(clibEventId, objHandle,errNo,eventId);
			break;

		}
	}
	
	protected void cleanResource()
	{
		// The proc is found by name, and removeEventProc then calls quitEventProc, which does
		// nothing here.
		ClibEventDispachter.getInstance().removeEventProc(this);
		// Takes this processor out of the ACT_RELAY rule; the rule goes once it has no processors
		// left, and the dispatcher drops the filter once it is empty.
		ClibEventDispachter.getInstance().removeRule(ClibEventFilter.ACT_RELAY, this);// stop filter control
	}


	@Override
	public boolean isIndpThread()
	{
		// false means events run on the dispatching caller's thread, not on a looper of their own.
		return false;
	}


	@Override
	public void quitEventProc()
	{
		
	}
	
	public void startMatch(int period)
	{
		BaseWifiDev dev = KitUserManager.getInstance().findWifiDev(devHandle);
		// If the handle is not a known AirplugDev, no rule is added and no match is started.
		if(dev!=null && dev instanceof AirplugDev)
		{
			AirplugDev airplugDev = (AirplugDev)dev;
			// The relay rule is in place before matching begins, so events the device raises once
			// matching starts are already routed here.
			ClibEventDispachter.getInstance().addFiltRule(ClibEventFilter.ACT_RELAY,
					devHandle,CLib.SAE_BEGIN,CLib.SAE_END,this);
			airplugDev.acStartCodeMatch(period);
		}
	}
	
	/**
	 * Stopping only affects the device; the relay rule and dispatcher registration stay until
	 * cleanResource runs.
	 */
	public void stopMatch()
	{
		BaseWifiDev dev = KitUserManager.getInstance().findWifiDev(devHandle);
		if(dev!=null && dev instanceof AirplugDev)
		{
			AirplugDev airplugDev = (AirplugDev)dev;
			airplugDev.acStopCodeMatch();
		}
		
	}
}
