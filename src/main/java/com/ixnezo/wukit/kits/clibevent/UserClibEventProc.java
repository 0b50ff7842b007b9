package com.ixnezo.wukit.kits.clibevent;

import com.ixnezo.clib.CLib;
import com.ixnezo.utils.LogHelp.LogHelp;
import com.ixnezo.wukit.kits.KitRs;
import com.ixnezo.wukit.user.KitUserManager;

import java.util.ArrayList;

public class UserClibEventProc implements ClibEventApi {
    private String myName;
    private ArrayList<ClibEventRange> clibEventRanges = new ArrayList<ClibEventRange>();

    public UserClibEventProc(String name) {
        this.myName = name;
    }

    @Override
    public void addEventRange(int begin, int end) {
        clibEventRanges.add(new ClibEventRange(begin, end));
    }

    @Override
    public String getProcName() {
        return myName;
    }

    @Override
    public boolean isSame(ClibEventApi cmp) {
        // Equality is by processor name only, so two instances with the same name count as the
        // same.
        return myName.equals(cmp.getProcName());
    }

    @Override
    public boolean isCareEvent(int event) {
        for (ClibEventRange range : clibEventRanges) {
            if (range.isInRange(event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isIndpThread() {
        return false;
    }

    @Override
    public void quitEventProc() {
    }

    @Override
    public void procEvent(int event, int handle, int errno, long id) {
        boolean needForward = true;
        LogHelp.logDebug("xxxddd UserCLibEvent receiv " + event);

        // Only the listed events are forwarded; all others are dropped.
        switch (event) {
            case 1:
            case 3:
            case 4:
            case 11:
            case 1284:
            case 1285:
            case 1286:
                try {
                    // A return of -2 means the device type is unsupported, and the user is then
                    // removed.
                    int ret = KitUserManager.getInstance().updateUser(handle);
                    if (ret == -2) {
                        // unsupported device: drop the user and report it as a login error
                        LogHelp.logError("not suppor");
                        CLib.ClUserLogout(handle);
                        KitUserManager.getInstance().delUser(handle);
                        // Rewritten to event 11 with errno -2 so listeners receive it as a login
                        // error.
                        event = 11;
                        errno = -2;
                    } else {
                        // After an exception errno is not mapped, and the raw value is forwarded.
                        errno = KitRs.clibErrMap(errno);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogHelp.logError(e.getMessage());
                    StackTraceElement[] elements = e.getStackTrace();
                    if (elements != null) {
                        for (int i = 0; i < elements.length; i++) {
                            LogHelp.logError(elements[i].getClassName() + "." + elements[i].getMethodName());
                        }
                    }
                }
                break;
            case 13:
            case 17:
            case 24:
                errno = KitRs.clibErrMap(errno);
                break;
            case 901:
                KitUserManager.getInstance().updateProbeDevs();
                break;
            default:
                needForward = false;
                break;
        }

        if (needForward) {
            ClibEventPump.getInstance().pumpMsg(event, handle, errno, id);
        }
    }
}
