/*
 * Checks that KitRs turns library return codes (clibRsMap) and event errno values (clibErrMap)
 * into kit result codes, and that a number neither table knows, such as 77, falls back to FAIL.
 */
package com.ixnezo.wukit.kits;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KitRsTest {
    @Test
    public void clibReturnCodesMapToKitCodes() {
        assertEquals(KitRs.OK, KitRs.clibRsMap(0));
        assertEquals(KitRs.NOT_LOGIN, KitRs.clibRsMap(-4));
        assertEquals(KitRs.PARAM_INVALID, KitRs.clibRsMap(-5));
        assertEquals(KitRs.EXIST, KitRs.clibRsMap(1));
        assertEquals(KitRs.NOT_FOUND, KitRs.clibRsMap(2));
        assertEquals(KitRs.OFF_LINE, KitRs.clibRsMap(4));
        assertEquals(KitRs.FAIL, KitRs.clibRsMap(77));
    }

    @Test
    public void clibEventErrnosMapToKitCodes() {
        assertEquals(KitRs.OK, KitRs.clibErrMap(0));
        assertEquals(KitRs.BAD_SN, KitRs.clibErrMap(1));
        assertEquals(KitRs.BAD_PASSWD, KitRs.clibErrMap(3));
        // The two tables differ: the same OFF_LINE result comes from 13 here but from 4 in
        // clibRsMap, so neither lookup can stand in for the other.
        assertEquals(KitRs.OFF_LINE, KitRs.clibErrMap(13));
        assertEquals(KitRs.FAIL, KitRs.clibErrMap(77));
    }
}
