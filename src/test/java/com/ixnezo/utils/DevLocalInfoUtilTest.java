/*
 * Checks that DevLocalInfoUtil writes device types to the app file local_json and that a new
 * instance reads them back. Each new instance is built by fresh() through the private Context
 * constructor, as on the next start of the app.
 */
package com.ixnezo.utils;

import static org.junit.Assert.*;

import android.content.Context;

import com.ixnezo.clib.DevInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Constructor;

@RunWith(RobolectricTestRunner.class)
public class DevLocalInfoUtilTest {

    /** A new instance, as the next start of the app makes it: it reads the app's files. */
    private static DevLocalInfoUtil fresh() throws Exception {
        Constructor<DevLocalInfoUtil> c = DevLocalInfoUtil.class.getDeclaredConstructor(Context.class);
        c.setAccessible(true);
        return c.newInstance(RuntimeEnvironment.getApplication());
    }

    private static DevInfo dev(long sn, int sub, int ext) {
        DevInfo d = new DevInfo();
        d.sn = sn;
        d.sub_type = sub;
        d.ext_type = ext;
        return d;
    }

    @Test
    public void typesAreStoredAndReadBack() throws Exception {
        DevLocalInfoUtil util = fresh();
        // enough devices for a file of more than one 1024-byte read
        for (int i = 1; i <= 30; i++) {
            util.setDevType(dev(201508040000L + i, 84, 6));
        }
        util.setDevType(dev(201508040099L, 96, 3));
        // The records with subtype 0 and with ext type 255 are not returned by the next instance:
        // getDevType gives null for both.
        util.setDevType(dev(201508040098L, 0, 3));
        util.setDevType(dev(201508040097L, 96, 255));
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "local_json").length() > 1024);

        DevLocalInfoUtil next = fresh();
        DevLocalInfoUtil.DevType t = next.getDevType(201508040099L);
        assertEquals(96, t.sub_type);
        assertEquals(3, t.ext_type);
        // The last of the thirty records, 201508040030, still comes back, so reading goes on past
        // the first 1024 bytes.
        assertEquals(84, next.getDevType(201508040030L).sub_type);
        assertNull(next.getDevType(201508040098L));
        assertNull(next.getDevType(201508040097L));

        DevInfo unknown = dev(201508040099L, 0, 0);
        // setDevType on a device whose types are 0 fills them in from the stored record: 96 and 3.
        next.setDevType(unknown);
        assertEquals(96, unknown.sub_type);
        assertEquals(3, unknown.ext_type);
    }
}
