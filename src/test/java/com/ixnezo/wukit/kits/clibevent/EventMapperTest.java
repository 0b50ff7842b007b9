/*
 * Checks how the user, scan and wukit event mappers turn clib event numbers into SDK numbers
 * inside their ranges, and which events TransparentClibEventProc takes for itself. Unmapped
 * numbers give NOT_SUPPORT, and range additions are checked for duplicates.
 */
package com.ixnezo.wukit.kits.clibevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventMapperTest {
    private static final int NOT_SUPPORT = BaseEventMapper.NOT_SUPPORT;

    @Test
    public void userEventsMapToSdkNumbers() {
        UserEventMapper uem = new UserEventMapper(0, 99);
        // 1284 and 1285 fall only inside this added range.
        uem.addEventRange(1200, 1299);
        assertEquals(BaseEventMapper.UE_ONLINE, uem.mapEvent(3));
        assertEquals(BaseEventMapper.UE_MODIFY, uem.mapEvent(4));
        assertEquals(BaseEventMapper.UE_LOGIN_ERROR, uem.mapEvent(11));
        assertEquals(BaseEventMapper.UE_DEV_UPGRADE_READY, uem.mapEvent(34));
        assertEquals(BaseEventMapper.UE_DEV_UPGRADE_PROGRESS, uem.mapEvent(39));
        assertEquals(BaseEventMapper.UE_ALARM, uem.mapEvent(1284));
        assertEquals(BaseEventMapper.UE_HISTORY_DIGEST, uem.mapEvent(1285));
        // 40 lies inside 0–99 but has no mapping, so it gives NOT_SUPPORT.
        assertEquals(NOT_SUPPORT, uem.mapEvent(40));
    }

    @Test
    public void scanAndWukitEventsMapOnlyInsideTheirRanges() {
        ScanEventMapper sem = new ScanEventMapper(900, 999);
        assertEquals(BaseEventMapper.PE_DEV_CHANGED, sem.mapEvent(901));
        assertEquals(NOT_SUPPORT, sem.mapEvent(907));

        WukitEventMapper wem = new WukitEventMapper(1000000, 2000000);
        assertEquals(BaseEventMapper.SC_CONFIG_OK, wem.mapEvent(1000001));
        assertEquals(BaseEventMapper.SC_CONFIG_FAIL, wem.mapEvent(1000002));
        assertEquals(NOT_SUPPORT, wem.mapEvent(999999));
        // 999999 is just below the range and 5 is far below it; both give NOT_SUPPORT.
        assertEquals(NOT_SUPPORT, wem.mapEvent(5));

        // only an exact duplicate is ignored: ranges sharing one end with it are kept
        wem.addEventRange(1000000, 2000000);
        wem.addEventRange(1000000, 2000010);
        wem.addEventRange(10, 2000000);
        // 2000005 lies only in the newly added range 1000000–2000010. It comes back unchanged,
        // which shows that range was kept.
        assertEquals(2000005, wem.mapEvent(2000005));
        // 20 lies only in 10–2000000 and, having no mapping, is returned as its own number.
        assertEquals(20, wem.mapEvent(20));
        // 9 is below every range.
        assertFalse(wem.isMyEvent(9));
    }

    @Test
    public void transparentProcSkipsEventsTheUserProcForwards() {
        TransparentClibEventProc tcep = new TransparentClibEventProc("transparent");
        tcep.addEventRange(0, 99);
        tcep.addEventRange(1200, 1299);
        // 901 and 150 lie outside both ranges. The rest are inside 0–99 but are still refused,
        // because they are among those the user path forwards.
        for (int event : new int[]{1, 3, 4, 11, 13, 17, 24, 901, 150}) {
            assertFalse(String.valueOf(event), tcep.isCareEvent(event));
        }
        // These are inside a range and not taken by the user path, so the transparent processor
        // handles them.
        for (int event : new int[]{7, 34, 39, 1214}) {
            assertTrue(String.valueOf(event), tcep.isCareEvent(event));
        }
    }
}
