/*
 * Singleton that fans native events out to registered procs. dispatchEvent first asks the optional
 * filter, and if the filter consumes the event by blocking or relaying it, no registered proc sees
 * it. Otherwise every proc whose isCareEvent accepts the id gets procEvent with one shared, fresh
 * event id. Procs are deduplicated through isSame, and removing one calls its quitEventProc.
 */
package com.ixnezo.wukit.kits.clibevent;

import java.util.ArrayList;

public class ClibEventDispachter
{

	private static ClibEventDispachter _instance = null;
	private ArrayList<ClibEventApi> procs = new ArrayList<ClibEventApi>();

	public static ClibEventDispachter getInstance()
	{
		if (_instance == null) _instance = new ClibEventDispachter();
		return _instance;
	}

	private ClibEventDispachter()
	{

	}

	/**
	 * One counter serves both normal dispatch and filter relays; the first id handed out is 1.
	 */
	private long eventId=0;
	public long generateEventId()
	{
		return ++eventId;
	}
	
	/**
	 * Created on demand by addFiltRule and set back to null once it holds no rules, so null means
	 * no filtering.
	 */
	private ClibEventFilter eventFilter;

	public void addFiltRule(int action, int objHandle, int eventBegin, int eventEnd)
	{
		if (eventFilter == null) eventFilter = new ClibEventFilter();
		eventFilter.addRule(action, objHandle, eventBegin, eventEnd);
	}
	
	public void addFiltRule(int action, int objHandle, int eventBegin, int eventEnd, ClibEventApi processor)
	{
		if (eventFilter == null) eventFilter = new ClibEventFilter();
		eventFilter.addRule(action, objHandle, eventBegin, eventEnd, processor);
		
	}
	
	public void removeRule(int action,ClibEventApi processor)
	{
		if(eventFilter!=null)
		{
			eventFilter.removeRule(action,processor);
			if(eventFilter.isEmpty())
			{
				clearFiltRule();
			}
		}
	}

	public void clearFiltRule()
	{
		if (eventFilter != null)
		{
			eventFilter.clear();
			eventFilter = null;
		}
	}

	public void dispatchEvent(int clibEventId, int objHandle, int errNo)
	{
		if (eventFilter != null)
		{
			if (eventFilter.filtEvent(clibEventId, objHandle, errNo)) return;
		}
		// All procs receiving this event see the same id, whereas relayed events get a new id for
		// each processor.
		long eventId = generateEventId();
		for (ClibEventApi proc : procs)
		{
			if (proc.isCareEvent(clibEventId))
			{
				proc.procEvent(clibEventId, objHandle, errNo, eventId);
			}
		}
	}

	public void addEvenProc(ClibEventApi proc)
	{
		ClibEventApi procFind = findEventProc(proc);
		// A proc whose name is already registered is ignored, and the earlier instance stays.
		if (procFind == null) procs.add(proc);
	}

	public void removeEventProc(ClibEventApi proc)
	{
		ClibEventApi procFind = findEventProc(proc);
		if (procFind != null)
		{
			// The instance removed and quit is the registered one, which may be a different object
			// with the same name as the argument.
			procs.remove(procFind);
			procFind.quitEventProc();
		}
	}
	
	public ClibEventApi findEventProc(String name)
	{
		for (ClibEventApi iterProc : procs)
		{
			if (iterProc.getProcName().equals(name))
			{
				return iterProc;
			}
		}
		return null;
		
	}

	public ClibEventApi findEventProc(ClibEventApi proc)
	{
		for (ClibEventApi iterProc : procs)
		{
			if (iterProc.isSame(proc))
			{
				return iterProc;
			}
		}
		return null;
	}

	public void removeEventProc(String name)
	{

		for (ClibEventApi iterProc : procs)
		{
			if (iterProc.getProcName().equals(name))
			{
				iterProc.quitEventProc();
				procs.remove(iterProc);
				break;
			}
		}
		
	}

	public void removeAll()
	{
		for (ClibEventApi dealer : procs)
		{
			dealer.quitEventProc();
		}
		procs.clear();
	}

}
