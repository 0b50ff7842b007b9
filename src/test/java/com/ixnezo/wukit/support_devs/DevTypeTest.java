/*
 * Checks sub-type and ext-type matching in KitBaseDevType, and the XinYuan helper's supported and
 * unknown type pairs.
 */
package com.ixnezo.wukit.support_devs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixnezo.wukit.support_devs.xinyuan.KitXinYuanTypeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DevTypeTest {
    @Test
    public void subTypeMatchesWithAndWithoutExtTable() {
        KitBaseDevType anyExt = new KitBaseDevType(new int[]{10, 0xFF}, null);
        assertTrue(anyExt.isMyType(10, 3));
        assertFalse(anyExt.isMyType(11, 3));
        assertFalse(anyExt.isMyType(0xFF, 3));

        // Rows of the ext table line up with sub-types by index: 10 accepts ext 1 or 2, and 20
        // accepts only 3.
        KitBaseDevType withExt = new KitBaseDevType(new int[]{10, 20}, new int[][]{{1, 2}, {3}});
        assertTrue(withExt.isMyType(10, 2));
        assertTrue(withExt.isMyType(20, 3));
        assertFalse(withExt.isMyType(20, 2));
        assertFalse(withExt.isMyType(30, 3));
    }

    @Test
    public void xinYuanTypesAreSupported() {
        KitXinYuanTypeHelper helper = KitXinYuanTypeHelper.getInstance();
        assertTrue(helper.isSupportType(84, 6));
        assertTrue(helper.isSupportType(96, 3));
        // Each supported sub-type pairs with one ext type: 84 with 6 and 96 with 3, never crossed.
        assertFalse(helper.isSupportType(84, 3));
        assertFalse(helper.isSupportType(96, 6));
        assertFalse(helper.isSupportType(16, 1));
        // Only the pair with both halves -1 counts as unknown; a real ext type alongside -1 does
        // not.
        assertTrue(helper.isUnkownType((byte) -1, (byte) -1));
        assertFalse(helper.isUnkownType((byte) -1, (byte) 6));
    }
}
