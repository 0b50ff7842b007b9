package com.ixnezo.utils;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCryptTest {

    /** Seeds whose digits sum to 10 or more (21) and to less than 10 (3) swap different key bytes. */
    @Test
    public void passwordRoundTripNeedsTheSameSeed() {
        long[] seeds = {201508040001L, 100000000002L};
        for (long seed : seeds) {
            String enc = MyCrypt.encrypt_passwd(seed, "wk8888");
            assertTrue(enc.matches("[0-9A-F]{128}"));
            assertEquals("wk8888", MyCrypt.decrypt_passwd(seed, enc));
            assertNotEquals("wk8888", MyCrypt.decrypt_passwd(seed + 1, enc));
        }
        assertNotEquals(MyCrypt.encrypt_passwd(seeds[0], "wk8888"), MyCrypt.encrypt_passwd(seeds[1], "wk8888"));
        assertEquals("", MyCrypt.decrypt_passwd(seeds[0], MyCrypt.encrypt_passwd(seeds[0], "")));
    }
}
