/*
 * Sends raw clib event numbers through ClibEventDispachter and ClibEventPump, and checks which SDK
 * events, handles and errnos reach an app handler registered on the kit for every event and
 * handle. Delivery is asynchronous, so each check sends a marker event last, waits for it, then
 * takes everything recorded before it. Filter rules live on the dispatcher singleton, so tearDown
 * clears them and removes the handler, keeping them from leaking into later tests.
 */
package com.ixnezo.wukit.kits.clibevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixnezo.wukit.KitHost;
import com.ixnezo.wukit.kits.WukitEventHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Raw clib events through the processors, mappers and dispatcher that BaseKit joins. */
@RunWith(RobolectricTestRunner.class)
public class ClibEventChainTest {
    /**
     * Device handle under test. MARK is a separate handle, so the marker never mixes with H's own
     * events.
     */
    private static final int H = 7001;
    private static final int MARK = 7009;
    private final List<String> got = new ArrayList<String>();
    private final WukitEventHandler rec = (event, handle, errno) -> {
        // Only handles 7001–7009 are kept, so other traffic from the started host does not disturb
        // the lists.
        if (handle > 7000 && handle < 7010) got.add(event + "/" + handle + "/" + errno);
    };
    private final ClibEventDispachter d = ClibEventDispachter.getInstance();
    private KitHost host;

    @Before
    public void setUp() {
        host = KitHost.start();
        host.kit.registerEvent(Integer.MIN_VALUE, Integer.MAX_VALUE,
                WukitEventHandler.HANDLE_ALL, rec);
    }

    @After
    public void tearDown() {
        d.clearFiltRule();
        host.kit.unRegisterEvent(rec);
        host.stop();
    }

    /** What the app got up to a marker event sent last on the transparent path (34 -> 10). */
    private List<String> mark() {
        // Event 34 maps to UE_DEV_UPGRADE_READY (10). The helper relies on events arriving in the
        // order they were sent: once the marker is seen, everything sent before it has already
        // been recorded.
        d.dispatchEvent(34, MARK, 0);
        assertNotNull(host.await(MARK, 3000, BaseEventMapper.UE_DEV_UPGRADE_READY));
        List<String> seen = new ArrayList<String>(got);
        got.clear();
        return seen;
    }

    @Test
    public void clibEventsReachAppAsSdkNumbers() {
        d.dispatchEvent(40, H, 0);
        d.dispatchEvent(907, H, 0);
        d.dispatchEvent(4, H, 0);
        d.dispatchEvent(11, H, 3);
        d.dispatchEvent(901, H, 0);
        ClibEventPump.getInstance().pumpMsg(1000002, H, -7, 0);
        d.dispatchEvent(34, H, 13);
        // Trace: 40 and 907 have no mapping and are dropped, 4 stays 4, 11 becomes 9, 901 becomes
        // 101 and 34 becomes 10. The event errnos 3 and 13 are rewritten to -18 and -14, while the
        // pumped SDK event 1000002 keeps its -7.
        assertEquals(Arrays.asList("4/7001/0", "9/7001/-18", "101/7001/0", "1000002/7001/-7",
                "10/7001/-14", "10/7009/0"), mark());
    }

    @Test
    public void filterBlocksAndRelaysByHandleAndRange() {
        // Blocks events 0–99 on handle H only. 34 on H is stopped, 1214 lies outside the range and
        // arrives as 7, and 34 on H+1 still arrives as 10.
        d.addFiltRule(ClibEventFilter.ACT_BLOCK, H, 0, 99);
        d.dispatchEvent(34, H, 0);
        d.dispatchEvent(1214, H, 0);
        d.dispatchEvent(34, H + 1, 0);
        assertEquals(Arrays.asList("7/7001/0", "10/7002/0", "10/7009/0"), mark());
        // Clearing here keeps the block rule from hiding the relay rule's effect below.
        d.clearFiltRule();

        final List<Integer> relayed = new ArrayList<Integer>();
        BaseClibEventThread proc = new BaseClibEventThread("relayTest") {
            @Override
            public void procEvent(int event, int handle, int errno, long id) {
                relayed.add(event);
            }
        };
        // The relay rule sends matching events to proc instead of the app: 34 reaches only proc,
        // while 1214 is outside the range and still reaches the app.
        d.addFiltRule(ClibEventFilter.ACT_RELAY, H, 0, 99, proc);
        d.dispatchEvent(34, H, 0);
        d.dispatchEvent(1214, H, 0);
        assertEquals(Arrays.asList("7/7001/0", "10/7009/0"), mark());
        assertEquals(Arrays.asList(34), relayed);

        // With the relay removed, 34 reaches the app again and proc's list stays at its single
        // entry.
        d.removeRule(ClibEventFilter.ACT_RELAY, proc);
        d.dispatchEvent(34, H, 0);
        assertEquals(Arrays.asList("10/7001/0", "10/7009/0"), mark());
        assertEquals(1, relayed.size());
    }
}
