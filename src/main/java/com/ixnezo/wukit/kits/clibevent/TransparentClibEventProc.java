/*
 * Forwards every event it cares about to ClibEventPump, keeping its handle and id and passing the
 * error through KitRs.clibErrMap. isCareEvent first rejects the user, login, registration and
 * LAN-change events listed in notCareEvents, then defers to the base class's check.
 */
package com.ixnezo.wukit.kits.clibevent;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.kits.KitRs;

public class TransparentClibEventProc extends BaseClibEventThread {

    private int[] notCareEvents = {
            CLib.UE_INFO_MODIFY,
            CLib.LDPE_DEVICE_CHANGED,
            CLib.UE_LOGIN_ONLINE,
            CLib.UE_LOGOUT,
            CLib.UE_LOGIN_ERROR,
            CLib.UE_PHONE_USER_REGISTER_FAILED,
            CLib.UE_PHONE_USER_REGISTER_EXISTED,
            CLib.UE_PHONE_USER_BAD_VCODE};

    public TransparentClibEventProc(String name) {
        super(name);
    }

    public TransparentClibEventProc(String name, int priority) {
        super(name, priority);
    }

    @Override
    public boolean doEventProce(int event, int handle, int errno, long id) {
        ClibEventPump.getInstance().pumpMsg(event, handle, KitRs.clibErrMap(errno), id);

        // Every event that reaches here is reported as handled.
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
