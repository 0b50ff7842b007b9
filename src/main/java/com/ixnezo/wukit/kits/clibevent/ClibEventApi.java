/*
 * Contract each event proc fulfils so the dispatcher and filter can store it, match it by name,
 * ask which native event ids it wants, deliver events to it and shut it down; the constants are
 * the proc names.
 */
package com.ixnezo.wukit.kits.clibevent;

public interface ClibEventApi 
{
	public static final String TRANS_PROC_NAME = "transparent";
	public static final String USER_PROC_NAME = "user";
	public static final String CONFIG_PROC_NAME = "smartConfig";
	public static final String AIRPLUG_MATCH_NAME = "airplugCodeMatch";
	public static final String RC_CODE_PAIR_NAME="rcCodePair";
	public abstract void addEventRange(int begin,int end);
	public abstract boolean isSame(ClibEventApi proc);
	public abstract boolean isCareEvent(int clibEventId);
	public abstract void procEvent(int clibEventId, int objHandle, int errNo,long eventId);
	public abstract boolean isIndpThread();
	public abstract String getProcName();
	public abstract void quitEventProc();
}
