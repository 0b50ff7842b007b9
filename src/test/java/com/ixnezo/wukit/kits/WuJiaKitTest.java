/*
 * Checks that WuJiaKit's LED colour helpers convert between HSL (hue in degrees, saturation and
 * lightness in percent) and packed 0xRRGGBB, in both directions.
 */
package com.ixnezo.wukit.kits;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WuJiaKitTest {

    @Test
    public void ledeColourConversions() {
        WuJiaKit kit = WuJiaKit.getInstance();
        assertEquals(0xFF0000, kit.ledeHsl2Rgb(0, 100, 50));
        assertEquals(0x008000, kit.ledeHsl2Rgb(120, 100, 25));
        assertEquals(0x4040BF, kit.ledeHsl2Rgb(240, 50, 50));

        int[] hsl = new int[3];
        assertEquals(KitRs.OK, kit.ledeRgb2Hsl(0x40, 0x40, 0xBF, hsl));
        assertArrayEquals(new int[]{240, 50, 50}, hsl);
        // An output array shorter than three slots is refused with PARAM_INVALID.
        assertEquals(KitRs.PARAM_INVALID, kit.ledeRgb2Hsl(0, 128, 0, new int[2]));
    }
}
