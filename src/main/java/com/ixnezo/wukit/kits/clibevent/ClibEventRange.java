/*
 * Holds an inclusive event id range; with begin 10 and end 20, both 10 and 20 match and 21 does
 * not.
 */
package com.ixnezo.wukit.kits.clibevent;

/**
 * A block of event ids, both ends included.
 */
public class ClibEventRange
{
	private int begin;
	private int end;

	public ClibEventRange(int begin, int end)
	{
		this.begin = begin;
		this.end = end;
	}

	public boolean isInRange(int eventId)
	{
		return eventId >= begin && eventId <= end;
	}

	public boolean isSameRange(int begin, int end)
	{
		return this.begin == begin && this.end == end;
	}
}
