/*
 * Robolectric test of SystemInfo. It fakes the ActivityManager's memory info and running task list
 * through shadows. It then checks the total memory that initConstantInfo records, and checks that
 * isTopActivity follows the package of the top task.
 */
package com.ixnezo.app.system;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SystemInfoTest {

    private static void topTask(ActivityManager am, String pkg) {
        // Replaces the shadow's task list with a single task whose top activity belongs to pkg.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(pkg, pkg + ".Main");
        shadowOf(am).setTasks(Collections.singletonList(task));
    }

    @Test
    public void constantInfoAndTopActivity() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mem = new ActivityManager.MemoryInfo();
        // 3L << 30 bytes is 3 GiB, and the expected 3072 equals 3 × 1024, so totalMem is checked
        // in MiB.
        mem.totalMem = 3L << 30;
        shadowOf(am).setMemoryInfo(mem);

        SystemInfo info = SystemInfo.getInstance();
        info.initConstantInfo(app);
        assertEquals(3072, info.totalMem);

        topTask(am, app.getPackageName());
        assertTrue(info.isTopActivity(app));
        topTask(am, "com.other.app");
        assertFalse(info.isTopActivity(app));
    }
}
