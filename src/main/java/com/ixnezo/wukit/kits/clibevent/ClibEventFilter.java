/*
 * Holds at most one FiltRule per action. Each rule keeps a handle list and a list of event ranges,
 * and an event hits when its id is in any range and its handle is in the list; handles and ranges
 * are not paired, so adding (h1, r1) and then (h2, r2) to one action also matches h1 with r2.
 * filtEvent returns true when the event is consumed: a BLOCK rule always consumes, and a RELAY
 * rule hands the event to its processors and consumes it only if it has any.
 */
package com.ixnezo.wukit.kits.clibevent;

import java.util.ArrayList;

public class ClibEventFilter
{
	/**
	 * basicAdd reuses an existing rule with the same action, which keeps one rule per action.
	 */
	private ArrayList<FiltRule> rules = new ArrayList<FiltRule>();

	public static final int ACT_BLOCK = 0;
	public static final int ACT_RELAY = 1;

	public ClibEventFilter()
	{

	}

	public void addRule(int action, int objHandle, int eventBegin, int eventEnd)
	{
		basicAdd(action,objHandle,eventBegin,eventEnd);
	}
	
	public void addRule(int action, int objHandle, int eventBegin, int eventEnd,ClibEventApi processor)
	{
		FiltRule rule = basicAdd(action,objHandle,eventBegin,eventEnd);
		rule.registerProcessor(processor);
	}
	
	/**
	 * Drops the whole rule regardless of its registered processors.
	 */
	public void removeRule(int action)
	{
		FiltRule iterRule = findRule(action);
		if (iterRule != null)
		{
			rules.remove(iterRule);
			iterRule.clear();
		}
	}

	public void removeRule(int action,ClibEventApi processor)
	{
		// The rule stays while other processors remain, and the handles and ranges added for the
		// removed processor stay with it.
		FiltRule iterRule = findRule(action);
		if (iterRule != null)
		{
			iterRule.unRegisterProcessor(processor);
			if(iterRule.isProcessorEmpty())
			{
				rules.remove(iterRule);
				iterRule.clear();
			}
		}
	}

	public boolean filtEvent(int clibEventId, int objHandle, int errNo)
	{
		// Only the first hitting rule in list order is applied.
		FiltRule rule = getRule(clibEventId, objHandle);
		if (rule == null) return false;
		return rule.filt(clibEventId, objHandle, errNo);
	}

	public void clear()
	{
		for (FiltRule rule : rules)
		{
			rule.clear();
		}
		rules.clear();
	}

	public boolean isEmpty()
	{
		if(rules==null || rules.size()==0)
			return true;
		else
			return false;
	}
	
	private FiltRule basicAdd(int action, int objHandle, int eventBegin, int eventEnd)
	{
		FiltRule iterRule = findRule(action);
		if (iterRule == null)
		{
			iterRule = new FiltRule(action);
			rules.add(iterRule);
		}
		iterRule.addHandle(objHandle);
		iterRule.addRange(eventBegin, eventEnd);
		return iterRule;
	}
	
	private FiltRule findRule(int action)
	{

		for (FiltRule iterRule : rules)
		{
			if (iterRule.getAction() == action)
			{
				return iterRule;
			}
		}
		return null;
	}

	private FiltRule getRule(int clibEventId, int objHandle)
	{
		for (FiltRule rule : rules)
		{
			if (rule.isHit(clibEventId, objHandle))
			{
				return rule;
			}
		}
		return null;
	}

	public class FiltRule
	{
		ArrayList<Integer> handles = new ArrayList<Integer>();
		ArrayList<ClibEventRange> eventRanges = new ArrayList<ClibEventRange>();
		int filtAction;
		ArrayList<ClibEventApi> processors;

		/**
		 * After clear the lists are null, so calling isHit, addHandle or addRange on this rule
		 * would throw NullPointerException.
		 */
		public void clear()
		{
			handles.clear();
			handles = null;
			eventRanges.clear();
			eventRanges = null;
			// processors only exists once a processor was registered
			if (processors != null) processors.clear();
			processors = null;
		}

		public FiltRule(int action)
		{
			filtAction = action;
		}

		public boolean isSameRule(FiltRule ruleOther)
		{
			return filtAction == ruleOther.filtAction;
		}

		public int getAction()
		{
			return filtAction;
		}
		
		/**
		 * Removal compares by reference, while registerProcessor deduplicates through isSame.
		 */
		public void unRegisterProcessor(ClibEventApi processor)
		{
			if(processors!=null)
			{
				for(ClibEventApi proc:processors)
				{
					if(proc==processor)
					{
						processors.remove(proc);
						// The break ends the loop right after the removal, because continuing to
						// iterate an ArrayList after removing from it throws
						// ConcurrentModificationException.
						break;
					}
				}
			}
		}
		
		public void registerProcessor(ClibEventApi processor)
		{
			if(processors==null)processors =new ArrayList<ClibEventApi>();
			if(!findProcessor(processor))processors.add(processor);
		} 
		
		public boolean isProcessorEmpty()
		{
			return processors==null || processors.size()==0;
		}
		
		public boolean findProcessor(ClibEventApi processor)
		{
			if(processors==null || processors.size()==0) return false;
			
			for(ClibEventApi proc:processors)
			{
				if(proc.isSame(processor))return true;
			}
			return false;
		}
		
		public boolean isHit(int clibEventId, int objHandle)
		{
			// Both the id range and the handle must match; an in-range id from an unlisted handle
			// does not hit.
			boolean hit1=false,hit2 = false;
			for (ClibEventRange range : eventRanges)
			{
				if (range.isInRange(clibEventId))
				{
					hit1 = true;
					break;
				}
			}
			hit2 = findHandle(objHandle);
			if (hit1 && hit2) return true;
			return false;
		}

		public boolean findHandle(int objHandle)
		{
			for (Integer iter : handles)
			{
				// The Integer is unboxed here, so values are compared and not references.
				if (objHandle == iter)
				{
					return true;
				}
			}
			return false;
		}

		public void addHandle(int objHandle)
		{
			if (!findHandle(objHandle))
			{
				handles.add(objHandle);
			}
		}

		public void addRange(int eventBegin, int eventEnd)
		{
			for(ClibEventRange iterRange:eventRanges)
			{
				if(iterRange.isSameRange(eventBegin, eventEnd))return ;
			}
			ClibEventRange range = new ClibEventRange(eventBegin, eventEnd);
			eventRanges.add(range);
		}

		public boolean filt(int clibEventId, int objHandle, int errNo)
		{
			boolean ret = false;
			// An action other than BLOCK or RELAY returns false, which lets the event through to
			// the normal procs.
			switch (filtAction)
			{
				case ACT_BLOCK:
					ret = true;
				break;
				case ACT_RELAY:
					ret = doRelay(clibEventId, objHandle, errNo);
				break;
			}
			return ret;
		}

		private boolean doRelay(int clibEventId, int objHandle, int errNo)
		{
			// With no processors the relay does not consume the event, so the dispatcher still
			// delivers it normally.
			if(processors==null||processors.size()==0)return false;
			for(ClibEventApi processor:processors)
			{
				// Each processor gets its own fresh id from the shared dispatcher counter.
				long eventId = ClibEventDispachter.getInstance().generateEventId();
				processor.procEvent(clibEventId, objHandle, errNo,eventId);
			}
			return true;
		}
	}
}
