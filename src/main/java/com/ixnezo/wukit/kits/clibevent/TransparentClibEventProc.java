package com.ixnezo.wukit.kits.clibevent;

import com.ixnezo.wukit.kits.KitRs;

public class TransparentClibEventProc extends BaseClibEventThread {

    /**
     * These events are excluded here even when they lie in the base range.
     */
    private int[] notCareEvents = {
            4,
            901,
            3,
            1,
            11,
            13,
            24,
            17};

    public TransparentClibEventProc(String name) {
        super(name);
    }

    public TransparentClibEventProc(String name, int priority) {
        super(name, priority);
    }

    @Override
    public boolean doEventProce(int event, int handle, int errno, long id) {
        // errno is translated to the kit's codes before the event is forwarded unchanged.
        int eno = KitRs.clibErrMap(errno);
        ClibEventPump.getInstance().pumpMsg(event, handle, eno, id);

        return true;
    }

    @Override
    public boolean isCareEvent(int event) {
        for (int i = 0; i < notCareEvents.length; i++) {
            if (notCareEvents[i] == event) {
                return false;
            }
        }
        return super.isCareEvent(event);
    }

}
