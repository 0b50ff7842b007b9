/*
 * Moves processed clib events off the caller's thread. pumpMsg posts each event to a private
 * HandlerThread, where the first mapper claiming the event id turns it into an SDK event, and
 * SdkEventDispatcher then posts that event to the main thread. Mappers sit in a copy-on-write
 * list, so adding or clearing them while a post runs does not disturb that post's loop.
 */
package com.ixnezo.wukit.kits.clibevent;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Queues the processed clib events and, on its own thread, maps each with the first mapper whose
 * ranges hold it; mapped events go on to the SdkEventDispatcher.
 */
public class ClibEventPump
{
	private static ClibEventPump _instance = null;
	private CopyOnWriteArrayList<BaseEventMapper> mappers = new CopyOnWriteArrayList<BaseEventMapper>();
	/**
	 * The looper thread is started in the constructor, and the handler is bound to its looper;
	 * after stop quits it, later posts are not run.
	 */
	private HandlerThread thread = new HandlerThread("clibEventPump");
	private Handler handler;

	public static synchronized ClibEventPump getInstance()
	{
		if (_instance == null)
		{
			_instance = new ClibEventPump();
		}
		return _instance;
	}

	private ClibEventPump()
	{
		thread.start();
		handler = new Handler(thread.getLooper());
	}

	public void addEventMapper(BaseEventMapper mapper)
	{
		mappers.add(mapper);
	}

	public void removeAll()
	{
		mappers.clear();
	}

	public void stop()
	{
		synchronized (ClibEventPump.class)
		{
			// Clears the singleton only if it still points at this pump, so a newer pump is not
			// dropped; the next getInstance builds a fresh pump with a new thread.
			if (_instance == this) _instance = null;
		}
		thread.quit();
	}

	public void pumpMsg(final int event, final int handle, final int errno, long eventId)
	{
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				// The first mapper whose isMyEvent accepts the id ends the search, even when it
				// maps to NOT_SUPPORT, so a later mapper with an overlapping range never sees that
				// event.
				for (BaseEventMapper mapper : mappers)
				{
					if (mapper.isMyEvent(event))
					{
						int sdkEvent = mapper.mapEvent(event);
						if (sdkEvent != BaseEventMapper.NOT_SUPPORT)
						{
							SdkEventDispatcher.getInstance().dispatchEvent(sdkEvent, handle, errno);
						}
						return;
					}
				}
			}
		});
	}
}
