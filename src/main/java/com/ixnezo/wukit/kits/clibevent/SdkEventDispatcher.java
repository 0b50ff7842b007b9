/*
 * Keeps the app's event registrations and delivers events to them on the main thread. Each
 * registration is an inclusive event range, a device handle and a handler. registerEvent ignores
 * an exact duplicate, and the two unRegisterEvent calls remove entries either by that exact key or
 * by handler alone. dispatchEvent collects the matching handlers under this instance's lock before
 * calling them. The registry calls and the collecting step all lock this instance, so the list is
 * never walked while it changes.
 */
package com.ixnezo.wukit.kits.clibevent;

import android.os.Handler;
import android.os.Looper;

import com.ixnezo.wukit.kits.WukitEventHandler;

import java.util.ArrayList;

/**
 * Hands the SDK's events to the app's handlers on the main thread: each handler registered for a
 * range holding the event, and for its handle or HANDLE_ALL.
 */
public class SdkEventDispatcher
{
	private static SdkEventDispatcher _instance = null;
	private final ArrayList<Registration> registrations = new ArrayList<Registration>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static synchronized SdkEventDispatcher getInstance()
	{
		if (_instance == null) _instance = new SdkEventDispatcher();
		return _instance;
	}

	private SdkEventDispatcher()
	{
	}

	public synchronized void registerEvent(int eventMin, int eventMax, int handle, WukitEventHandler eh)
	{
		for (Registration reg : registrations)
		{
			if (reg.is(eventMin, eventMax, handle, eh)) return;
		}
		registrations.add(new Registration(eventMin, eventMax, handle, eh));
	}

	public synchronized void unRegisterEvent(int eventMin, int eventMax, int handle, WukitEventHandler eh)
	{
		// Walks backward so that removing index i does not shift entries that are not yet checked.
		for (int i = registrations.size() - 1; i >= 0; i--)
		{
			if (registrations.get(i).is(eventMin, eventMax, handle, eh)) registrations.remove(i);
		}
	}

	public synchronized void unRegisterEvent(WukitEventHandler eh)
	{
		for (int i = registrations.size() - 1; i >= 0; i--)
		{
			if (registrations.get(i).eh == eh) registrations.remove(i);
		}
	}

	public void dispatchEvent(final int event, final int handle, final int errno)
	{
		mainHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				// Targets are copied out under the lock and called after it is released, so a
				// callback can register or unregister without changing the list mid-walk. A
				// handler matched by several registrations is called only once.
				ArrayList<WukitEventHandler> targets = new ArrayList<WukitEventHandler>();
				synchronized (SdkEventDispatcher.this)
				{
					for (Registration reg : registrations)
					{
						if (reg.range.isInRange(event)
								&& (reg.handle == handle || reg.handle == WukitEventHandler.HANDLE_ALL)
								&& !targets.contains(reg.eh))
						{
							targets.add(reg.eh);
						}
					}
				}
				for (WukitEventHandler eh : targets)
				{
					eh.callback(event, handle, errno);
				}
			}
		});
	}

	private static class Registration
	{
		final ClibEventRange range;
		final int handle;
		final WukitEventHandler eh;

		Registration(int min, int max, int handle, WukitEventHandler eh)
		{
			this.range = new ClibEventRange(min, max);
			this.handle = handle;
			this.eh = eh;
		}

		/**
		 * Two entries are the same only when both range ends, the handle and the handler identity
		 * all match, so one handler registered for HANDLE_ALL and for a specific handle holds two
		 * entries.
		 */
		boolean is(int min, int max, int handle, WukitEventHandler eh)
		{
			return range.isSameRange(min, max) && this.handle == handle && this.eh == eh;
		}
	}
}
