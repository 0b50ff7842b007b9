/*
 * Checks that SdkEventDispatcher hands an event to a handler only when the event lies in one of
 * that handler's registered ranges and its handle equals the registered one or the registration
 * uses HANDLE_ALL. Also checks that removing one registration, or all of a handler's
 * registrations, takes effect.
 */
package com.ixnezo.wukit.kits.clibevent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixnezo.wukit.kits.WukitEventHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkEventDispatcherTest {
    private final List<String> a = new ArrayList<String>();
    private final List<String> b = new ArrayList<String>();
    private final WukitEventHandler ha = (event, handle, errno) -> a.add(event + "/" + handle);
    private final WukitEventHandler hb = (event, handle, errno) -> b.add(event + "/" + handle);

    /**
     * The arguments come in event, handle pairs. Handlers run on the main looper, so it is idled
     * before results are checked.
     */
    private void send(int... eventHandle) {
        for (int i = 0; i < eventHandle.length; i += 2) {
            SdkEventDispatcher.getInstance().dispatchEvent(eventHandle[i], eventHandle[i + 1], 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void check(List<String> got, String... want) {
        assertEquals(Arrays.asList(want), got);
        got.clear();
    }

    @Test
    public void handlersGetEventsOfTheirRangeAndHandle() {
        SdkEventDispatcher sed = SdkEventDispatcher.getInstance();
        sed.registerEvent(100, 199, 5, ha);
        sed.registerEvent(0, 150, 5, ha);
        sed.registerEvent(100, 199, WukitEventHandler.HANDLE_ALL, hb);
        try {
            send(101, 5, 101, 6, 199, 5, 200, 5, 99, 5);
            check(a, "101/5", "199/5", "99/5");
            check(b, "101/5", "101/6", "199/5");

            // Removes only the 0–150 registration: 99 no longer reaches ha, while 101 still does
            // through 100–199.
            sed.unRegisterEvent(0, 150, 5, ha);
            send(99, 5, 101, 5);
            check(a, "101/5");
            check(b, "101/5");

            // The single-argument form drops every registration of ha.
            sed.unRegisterEvent(ha);
            send(101, 5);
            check(a);
            check(b, "101/5");
        } finally {
            // The dispatcher is a singleton, so handlers are removed even when an assertion fails.
            sed.unRegisterEvent(ha);
            sed.unRegisterEvent(hb);
        }
    }
}
